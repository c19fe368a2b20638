/*
 * Builds one Skill per NUTRIENT_KEY entry at construction, using the skill_explain_list resource
 * and the LAppDefine cost and count arrays. Each skill is bound to an item_choose row with the
 * skill_true icon, its explanation and a "use" button. Row views are reused through an ItemViewTag
 * holder kept in the view's tag. A button press sends the row's Skill to the listener, if one has
 * been set.
 */
package com.zalladex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renroria.mygf.R;
import com.zalladex.app.apputils.Constants;
import com.zalladex.app.model.Skill;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class SkillListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Skill> mData = new ArrayList<Skill>();
    private OnItemClickListener mItemClickListener;

    public SkillListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        initData();
    }

    /**
     * The loop is bounded by Constants.SPKey.NUTRIENT_KEY rather than by the skill arrays. So
     * SKILL_COST_GOLD, SKILL_COST_CALORIE, SKILL_GET_TIMES and skill_explain_list must each be at
     * least that long. The loop index is passed as the last argument.
     */
    private void initData() {
        String[] explains = mContext.getResources().getStringArray(
                R.array.skill_explain_list);
        for (int i = 0; i < Constants.SPKey.NUTRIENT_KEY.length; i++) {
            Skill skill = new Skill(R.drawable.skill_true, "",
                    explains[i], LAppDefine.SKILL_COST_GOLD[i],
                    LAppDefine.SKILL_COST_CALORIE[i],
                    LAppDefine.SKILL_GET_TIMES[i],
                    i);
            mData.add(skill);
        }
    }

    /**
     * Clicks read this field when they fire, so setting or replacing it after rows exist still
     * takes effect. Null disables them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Only a new row is inflated and searched for its children. A recycled one already holds
        // its ItemViewTag, which the else branch casts back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose, null);
            viewTag = new ItemViewTag(
                    (RelativeLayout) convertView.findViewById(R.id.item),
                    (ImageView) convertView.findViewById(R.id.grid_icon),
                    (TextView) convertView.findViewById(R.id.lb_explain),
                    (Button) convertView.findViewById(R.id.item_btn));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        Skill skill = mData.get(position);
        // Every row gets the same skill_true icon here, whatever the item holds. initData also
        // passes skill_true for every skill.
        viewTag.mIcon.setBackgroundResource(R.drawable.skill_true);

        viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_selector);
        viewTag.mExplain.setText(skill.getExplain());
        viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.use));
        // Rebinding the listener on each call keeps a recycled row's button tied to the item at
        // its current position.
        viewTag.mItemBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(mData.get(position));
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so rebinding a reused row avoids findViewById.
     */
    class ItemViewTag {
        private RelativeLayout mItem;
        private Button mItemBtn;
        private ImageView mIcon;
        private TextView mExplain;

        public ItemViewTag(RelativeLayout item, ImageView icon, TextView explain, Button itemBtn) {
            this.mItem = item;
            this.mIcon = icon;
            this.mExplain = explain;
            this.mItemBtn = itemBtn;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(Skill data);
    }
}
