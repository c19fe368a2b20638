/*
 * Builds a fixed list of Inside entries from the LAppDefine INSIDE and INSIDE_ICON tables and the
 * inside_explain_list strings. Each entry is shown in an item_choose row with an icon, an
 * explanation and a "use" button. A button click passes the entry at that position to the listener
 * set through setOnItemClickListener.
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
import com.zalladex.app.model.Inside;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class InsideListAdapter extends BaseAdapter {
	private List<Inside> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public InsideListAdapter(Context context) {
		mData = new ArrayList<Inside>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initData();
	}
	
	/**
	 * The loop length comes from INSIDE, so INSIDE_ICON and the explanation array must be at least
	 * as long as INSIDE. Each entry gets an empty name, INSIDE[i] as its value and i as its index.
	 */
	private void initData(){
		String[] explains = mContext.getResources().getStringArray(R.array.inside_explain_list);
		for (int i = 0; i < LAppDefine.INSIDE.length; i++) {
			Inside inside = new Inside(LAppDefine.INSIDE_ICON[i], "", explains[i], LAppDefine.INSIDE[i],i);
			mData.add(inside);
		}
	}
	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.mItemClickListener = itemClickListener;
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
	public View getView(final int position, View convertview, ViewGroup parent) {
		ItemViewTag viewTag;
		// Inflates a row only when none is recycled, then stores its child views in the tag for
		// reuse.
		if (convertview == null) {
			convertview = mInflater.inflate(R.layout.item_choose, null);
			viewTag = new ItemViewTag(
					(RelativeLayout) convertview.findViewById(R.id.item),
					(ImageView) convertview.findViewById(R.id.grid_icon),
					(TextView) convertview.findViewById(R.id.lb_explain),
					(Button) convertview.findViewById(R.id.item_btn));
			convertview.setTag(viewTag);
		} else {
			viewTag = (ItemViewTag) convertview.getTag();
		}
		final Inside inside = mData.get(position);
		viewTag.mIcon.setBackgroundResource(inside.getIcon());
		viewTag.mExplain.setText(inside.getExplain());
		// The background and the "use" label are the same for every entry, because this model is
		// given no status or cost to show.
		viewTag.mItemBtn
					.setBackgroundResource(R.drawable.btn_ok_selector);
		viewTag.mItemBtn.setText(mContext.getResources().getString(R.string.use));
		// The handler is replaced on each bind so that a reused row reports the position it now
		// shows.
		viewTag.mItemBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(mData.get(position));
				}
			}
		});
		return convertview;
	}

	public interface OnItemClickListener {
		void onItemClick(Inside data);
	}

	class ItemViewTag {
		private ImageView mIcon;
		private TextView mExplain;
		private RelativeLayout mItem;
		private Button mItemBtn;

		public ItemViewTag(RelativeLayout item, ImageView icon,
				TextView explain, Button itemBtn) {
			super();
			this.mItem = item;
			this.mIcon = icon;
			this.mExplain = explain;
			this.mItemBtn = itemBtn;
		}
	}
}
