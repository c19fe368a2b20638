/*
 * Builds one Snack per SNACK_ICON entry at construction. Its cost, nutrient amounts and best-hour
 * range come from parallel LAppDefine arrays, and its explanation comes from snack_explain_list.
 * getView shows each snack on a recycled item_choose row whose button displays its gold price. A
 * press hands that Snack to the listener, if one is set.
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
import com.zalladex.app.model.Snack;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class SnackListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Snack> mData = new ArrayList<Snack>();
    private OnItemClickListener mItemClickListener;

    public SnackListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        initData();
    }

    /**
     * SNACK_ICON's length bounds the loop, so every other array indexed by i, snack_explain_list
     * included, must be at least that long. The index is passed just before the best-hour bounds,
     * and getView reads neither of those bounds.
     */
    private void initData() {
        String[] explains = mContext.getResources().getStringArray(
                R.array.snack_explain_list);
        for (int i = 0; i < LAppDefine.SNACK_ICON.length; i++) {
            Snack snack = new Snack(LAppDefine.SNACK_ICON[i], "", explains[i],
                    LAppDefine.SNACK_COST_GOLD[i], LAppDefine.SNACK_GET_SACCHARIDE[i],
                    LAppDefine.SNACK_GET_FAT[i], LAppDefine.SNACK_GET_PROTEIN[i],
                    LAppDefine.SNACK_GET_VITAMIN[i], LAppDefine.SNACK_GET_MOISTORE[i],
                    LAppDefine.SNACK_GET_MINERAL[i],
                    LAppDefine.SNACK_GET_DIETARY_FIBER[i],
                    i,
                    LAppDefine.SNACK_GET_BEST_FROM[i],
                    LAppDefine.SNACK_GET_BEST_TO[i]);
            mData.add(snack);
        }
    }

    /**
     * Clicks look up this field at press time, so it can be set before or after the list is shown.
     * Null makes presses do nothing.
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
        // Inflation and child lookup happen only for a new row. A recycled convertView carries its
        // ItemViewTag in its tag, which the else branch casts back.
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

        Snack snack = mData.get(position);
        viewTag.mIcon.setBackgroundResource(snack.getIcon());

        viewTag.mExplain.setText(snack.getExplain());

        viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_selector);
        // The label is the number joined directly to the gold string resource with no space added.
        // For example, a getGold() of 30 gives "30" followed immediately by that text.
        viewTag.mItemBtn.setText(snack.getGold()
                + mContext.getResources().getString(R.string.gold));
        // Attaching a new listener on each bind makes a recycled row's button report the snack at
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
     * Caches the row's child views so reused rows skip repeated findViewById calls.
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
        public void onItemClick(Snack data);
    }
}
