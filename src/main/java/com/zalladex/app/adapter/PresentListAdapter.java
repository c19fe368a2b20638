/*
 * Builds a fixed list of Present entries once, at construction: a leading advertising entry, then
 * one entry per PRESENT_KEY slot. Each slot entry carries an hour window, a gold amount and a
 * claim status read from SecretaryUtil. getView binds the entries to item_present rows and picks
 * the button's look and label from the entry's key, the current hour from CommonUtil and the
 * stored status. A press passes the row's Present to the listener, if one is set.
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
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.apputils.Constants;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.app.model.Present;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class PresentListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Present> mData = new ArrayList<Present>();
    private OnItemClickListener mItemClickListener;

    public PresentListAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        initData();
    }

    public interface OnItemClickListener {
        public void onItemClick(Present present);
    }

    /**
     * PRESENT_KEY's length drives the loop, so GET_PRESENT_FROM, GET_PRESENT_TO, PRESENT_GET_GOLD
     * and present_explain_list must each be at least that long. Because of the leading entry, a
     * slot's list position is always its loop index plus one.
     */
    private void initData() {
        String[] explains = mContext.getResources().getStringArray(
                R.array.present_explain_list);

        // The value 100 sits where the loop passes the index i. getView gives any item whose
        // getKey() is 100 the look_ad label and skips the hour check for it. The gold and hour
        // arguments of this entry are zero.
        Present adPresent = new Present(R.drawable.daily,
                mContext.getResources().getString(R.string.ad_gold2),
                mContext.getResources().getString(R.string.ad_gold1),
                0,
                100,
                0, 0, 0);
        mData.add(adPresent);

        for (int i = 0; i < Constants.SPKey.PRESENT_KEY.length; i++) {
            // The label shows the end hour plus one, so an inclusive window reads as a span. For
            // example, from 8 and to 9 gives "8:00 ~ 10:00", which matches getView's test of hour
            // >= 8 && hour <= 9. Status is read once, here, and getView reads the stored value
            // instead of asking SecretaryUtil again.
            Present present = new Present(R.drawable.present,
                    LAppDefine.GET_PRESENT_FROM[i] + ":00 ~ "
                            + (LAppDefine.GET_PRESENT_TO[i] + 1) + ":00",
                    explains[i],
                    LAppDefine.PRESENT_GET_GOLD[i],
                    i,
                    LAppDefine.GET_PRESENT_FROM[i],
                    LAppDefine.GET_PRESENT_TO[i],
                    SecretaryUtil.getPresentStatus(i));
            mData.add(present);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_present, null);
            viewTag = new ItemViewTag(
                    (RelativeLayout) convertView.findViewById(R.id.item),
                    (ImageView) convertView.findViewById(R.id.grid_icon),
                    (TextView) convertView.findViewById(R.id.lb_explain),
                    (TextView) convertView.findViewById(R.id.lb_name),
                    (Button) convertView.findViewById(R.id.item_btn));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        Present present = mData.get(position);
        viewTag.mIcon.setBackgroundResource(present.getIcon());
        viewTag.mExplain.setText(present.getExplain());
        viewTag.mName.setText(present.getName());

        // The hour is read on each bind, so a row's button state holds as of the last time that
        // row was bound.
        int hour = CommonUtil.getCurrentHour();
        // There are three cases. The key-100 entry always gets the enabled look_ad button. Inside
        // its window, an entry is enabled with "get" while its status is 0, and disabled with
        // "got" for any other status. Outside its window, it is disabled but still reads "get".
        if (present.getKey() == 100) {
            viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_selector);
            viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.look_ad));
        } else if (hour >= present.getBestFrom() && hour <= present.getBestTo()) {
            if (present.getStatus() == 0) {
                viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_selector);
                viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.get));
            } else {
                viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_disable);
                viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.got));
            }
        } else {
            viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_disable);
            viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.get));
        }

        // The "disabled" rows only get a different background and are never set disabled. So this
        // listener is attached to every row, and presses from rows that look disabled still reach
        // mItemClickListener.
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
     * Caches the row's child views, including the name label that item_present adds, so recycled
     * rows skip repeated lookups.
     */
    class ItemViewTag {
        private RelativeLayout mItem;
        private Button mItemBtn;
        private ImageView mIcon;
        private TextView mExplain;
        private TextView mName;

        public ItemViewTag(RelativeLayout item, ImageView icon, TextView explain, TextView name,
                Button itemBtn) {
            this.mItem = item;
            this.mIcon = icon;
            this.mExplain = explain;
            this.mName = name;
            this.mItemBtn = itemBtn;
        }
    }
}
