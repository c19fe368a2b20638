/*
 * Builds a fixed list of Fruit entries from parallel LAppDefine FRUIT_* tables and the
 * fruit_explain_list strings. Each entry is shown in an item_choose row with an icon, an
 * explanation and a button showing its gold cost. A button click passes the Fruit at that row's
 * position to the listener set through setOnItemClickListener. The list is filled once, in the
 * constructor.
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
import com.zalladex.app.model.Fruit;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class FruitListAdapter extends BaseAdapter {
	private List<Fruit> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public FruitListAdapter(Context context) {
		mData = new ArrayList<Fruit>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initData();
	}
	
	/**
	 * Makes one Fruit per FRUIT_ICON index. The explanation array and every FRUIT_* table must
	 * have at least FRUIT_ICON.length elements. The name is empty, and the index i is passed
	 * between the dietary-fiber value and the best-from/best-to pair.
	 */
	private void initData(){
		String[] explains = mContext.getResources().getStringArray(R.array.fruit_explain_list);
		for (int i = 0; i < LAppDefine.FRUIT_ICON.length; i++) {
			Fruit fruit = new Fruit(LAppDefine.FRUIT_ICON[i], "", explains[i], LAppDefine.FRUIT_COST_GOLD[i],
					LAppDefine.FRUIT_GET_SACCHARIDE[i], LAppDefine.FRUIT_GET_FAT[i], LAppDefine.FRUIT_GET_PROTEIN[i],
					LAppDefine.FRUIT_GET_VITAMIN[i], LAppDefine.FRUIT_GET_MOISTORE[i], LAppDefine.FRUIT_GET_MINERAL[i], 
					LAppDefine.FRUIT_GET_DIETARY_FIBER[i], i, LAppDefine.FRUIT_GET_BEST_FROM[i], LAppDefine.FRUIT_GET_BEST_TO[i]);
			mData.add(fruit);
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
		// A null convertview is handled by inflating item_choose and caching its four child views
		// in the tag.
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
		final Fruit fruit = mData.get(position);
		viewTag.mIcon.setBackgroundResource(fruit.getIcon());
		viewTag.mExplain.setText(fruit.getExplain());
		// Fruit rows always get the enabled selector background.
		viewTag.mItemBtn
					.setBackgroundResource(R.drawable.btn_ok_selector);
		// The cost and the gold string are joined with no separator, so a cost of 8 shows "8"
		// immediately followed by that text.
		viewTag.mItemBtn.setText(fruit.getGold()+mContext.getResources().getString(
				R.string.gold));
		// The handler is rebound on every call so that a recycled row reports its current
		// position.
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
		void onItemClick(Fruit data);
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
