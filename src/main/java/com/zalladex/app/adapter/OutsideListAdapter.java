/*
 * Builds a fixed list of Outside entries once, at construction, from parallel resource and
 * constant arrays. Each entry is bound to an item_choose row that shows its icon, its explanation
 * and a "use" button. Rows are recycled through an ItemViewTag holder kept in the view's tag. A
 * button press hands the row's Outside to whichever listener was set last, or does nothing if none
 * is set.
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
import com.zalladex.app.model.Outside;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class OutsideListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Outside> mData = new ArrayList<Outside>();
    private OnItemClickListener mItemClickListener;

    public OutsideListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        initData();
    }

    /**
     * LAppDefine.OUTSIDE sets the loop length, so OUTSIDE_ICON and the outside_explain_list
     * resource array must each have at least that many entries, or the constructor throws
     * ArrayIndexOutOfBoundsException. The second argument is always an empty string.
     */
    private void initData() {
        String[] explains = mContext.getResources().getStringArray(
                R.array.outside_explain_list);
        for (int i = 0; i < LAppDefine.OUTSIDE.length; i++) {
            Outside outside = new Outside(LAppDefine.OUTSIDE_ICON[i],
                    "", explains[i], LAppDefine.OUTSIDE[i]);
            mData.add(outside);
        }
    }

    /**
     * This may be called at any time, even after rows are shown, because each click reads the
     * field when it fires. Passing null turns clicks into no-ops.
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
        // Inflation and child lookup happen only for a brand-new row. A recycled convertView
        // already carries its holder in its tag, so the cast below depends on every row being
        // created by this branch.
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

        Outside outside = mData.get(position);
        viewTag.mIcon.setBackgroundResource(outside.getIcon());

        viewTag.mExplain.setText(outside.getExplain());

        viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_selector);
        viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.use));
        // A fresh listener is attached on every bind. This makes a recycled row's button report
        // the item at its current position, not the one the row first showed.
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
     * Caches the row's child views so that rebinding a recycled row skips repeated findViewById
     * calls.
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
        public void onItemClick(Outside data);
    }
}
