/*
 * Builds a fixed list of Drink entries from parallel LAppDefine tables and the drink_explain_list
 * strings. Each entry is shown in an item_choose row whose button shows the gold cost. A button
 * click passes the Drink at that position to the listener set through setOnItemClickListener. The
 * list is filled once, in the constructor.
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
import com.zalladex.app.model.Drink;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class DrinkListAdapter extends BaseAdapter {
	private List<Drink> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public DrinkListAdapter(Context context) {
		mData = new ArrayList<Drink>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initData();
	}
	
	/**
	 * Makes one Drink per DRINK_ICON index. Every DRINK_* table and the explanation array must be
	 * at least as long as DRINK_ICON, or the loop throws ArrayIndexOutOfBoundsException. The name
	 * is empty, and the index i is passed in among the cost, the seven nutrient gains and the
	 * best-from/best-to pair.
	 */
	private void initData(){
		String[] explains = mContext.getResources().getStringArray(R.array.drink_explain_list);
		for (int i = 0; i < LAppDefine.DRINK_ICON.length; i++) {
			Drink drink = new Drink(LAppDefine.DRINK_ICON[i], "", explains[i], LAppDefine.DRINK_COST_GOLD[i],
					LAppDefine.DRINK_GET_SACCHARIDE[i], LAppDefine.DRINK_GET_FAT[i], LAppDefine.DRINK_GET_PROTEIN[i],
					LAppDefine.DRINK_GET_VITAMIN[i], LAppDefine.DRINK_GET_MOISTORE[i], LAppDefine.DRINK_GET_MINERAL[i], 
					LAppDefine.DRINK_GET_DIETARY_FIBER[i], i, LAppDefine.DRINK_GET_BEST_FROM[i], LAppDefine.DRINK_GET_BEST_TO[i]);
			mData.add(drink);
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
		// Without a recycled row, the layout is inflated and its child lookups are cached in the
		// tag.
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
		final Drink drink = mData.get(position);
		viewTag.mIcon.setBackgroundResource(drink.getIcon());
		viewTag.mExplain.setText(drink.getExplain());
		// The enabled background is always used here, because drinks carry no status.
		viewTag.mItemBtn
					.setBackgroundResource(R.drawable.btn_ok_selector);
		// The label joins the cost's string form with the R.string.gold text, so a cost of 30
		// shows "30" immediately followed by that text, with no space added.
		viewTag.mItemBtn.setText(drink.getGold()+mContext.getResources().getString(
				R.string.gold));
		// The handler is rebound on each call and reads mData at click time for the captured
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
		void onItemClick(Drink data);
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
