/*
 * Builds a fixed list of Food entries from parallel LAppDefine FOOD_* tables and the
 * food_explain_list strings. Each entry is shown in an item_choose row with an icon, an
 * explanation and a button showing the gold cost. A button click passes the Food at that row's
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
import com.zalladex.app.model.Food;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class FoodListAdapter extends BaseAdapter {
	private List<Food> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public FoodListAdapter(Context context) {
		mData = new ArrayList<Food>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initData();
	}
	
	/**
	 * Makes one Food per FOOD_ICON index. The cost, nutrient and best-range tables and the
	 * explanation array must each be at least as long as FOOD_ICON. Each entry gets an empty name,
	 * and its own index is passed after the dietary-fiber value.
	 */
	private void initData(){
		String[] explains = mContext.getResources().getStringArray(R.array.food_explain_list);
		for (int i = 0; i < LAppDefine.FOOD_ICON.length; i++) {
			Food food = new Food(LAppDefine.FOOD_ICON[i], "", explains[i], LAppDefine.FOOD_COST_GOLD[i],
					LAppDefine.FOOD_GET_SACCHARIDE[i], LAppDefine.FOOD_GET_FAT[i], LAppDefine.FOOD_GET_PROTEIN[i],
					LAppDefine.FOOD_GET_VITAMIN[i], LAppDefine.FOOD_GET_MOISTORE[i], LAppDefine.FOOD_GET_MINERAL[i], 
					LAppDefine.FOOD_GET_DIETARY_FIBER[i], i, LAppDefine.FOOD_GET_BEST_FROM[i], LAppDefine.FOOD_GET_BEST_TO[i]);
			mData.add(food);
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
		// A row is inflated only when no recycled view is supplied. Its child views are then
		// stored in the tag for later reuse.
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
		final Food food = mData.get(position);
		viewTag.mIcon.setBackgroundResource(food.getIcon());
		viewTag.mExplain.setText(food.getExplain());
		// The background is always the enabled selector, because the shown code gives food no
		// status check.
		viewTag.mItemBtn
					.setBackgroundResource(R.drawable.btn_ok_selector);
		// The button text is the cost followed directly by the gold string, so a cost of 12 yields
		// "12" plus that text.
		viewTag.mItemBtn.setText(food.getGold()+mContext.getResources().getString(
				R.string.gold));
		// The handler is reset on each bind so that a reused row reports its current position, not
		// an earlier one.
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
		void onItemClick(Food data);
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
