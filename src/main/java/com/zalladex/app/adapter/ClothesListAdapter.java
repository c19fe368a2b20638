/*
 * Builds a fixed list of Clothes entries when the adapter is created and shows each one as an
 * item_choose row with an icon, an explanation and a "use" button. The model table for each entry
 * depends on the stage that SecretaryUtil reports at construction time. The shown code never
 * changes the list afterwards. A button click passes that row's Clothes to the listener registered
 * through setOnItemClickListener.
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
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.app.model.Clothes;
import com.zalladex.live.base.LAppDefine;

import java.util.ArrayList;
import java.util.List;

public class ClothesListAdapter extends BaseAdapter {
	private List<Clothes> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public ClothesListAdapter(Context context) {
		mData = new ArrayList<Clothes>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initData();
	}
	
	/**
	 * Creates one entry per index of Constants.SPKey.CLOTHES_KEY, so explains and CLOTHES_ICON
	 * must be at least that long. Each entry's id is the index as text and its status is 1.
	 * Indices 0 and 1 take MODEL03[i]. Every later index reads a stage table at i-2, so i=2 reads
	 * element 0. Stages other than STAGE[3] to STAGE[6] fall back to MODEL04.
	 */
	private void initData(){
		String[] explains = mContext.getResources().getStringArray(R.array.clothes_explain_list);
		for (int i = 0; i < Constants.SPKey.CLOTHES_KEY.length; i++) {
			if(i!=0 && i!=1){
				// The stage is read again for each branch and each index, so all entries agree
				// only if getStage() does not change while the loop runs.
				if(SecretaryUtil.getStage()== LAppDefine.STAGE[3]){
					Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL04[i-2],1);
					mData.add(clothes);
				}
				else if(SecretaryUtil.getStage()== LAppDefine.STAGE[4]){
					
					Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL05[i-2],1);
					mData.add(clothes);
				}
				else if(SecretaryUtil.getStage()== LAppDefine.STAGE[5]){
					
					Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL06[i-2],1);
					mData.add(clothes);
				}
				else if(SecretaryUtil.getStage()== LAppDefine.STAGE[6]){
					
					Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL07[i-2],1);
					mData.add(clothes);
				}
				else{
					Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL04[i-2],1);
					mData.add(clothes);
				}
			}
			else{
				Clothes clothes = new Clothes(LAppDefine.CLOTHES_ICON[i], i + "", explains[i],LAppDefine.MODEL03[i],1);
				mData.add(clothes);
			}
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
		// A null convertview means no recycled row is available. The row is inflated and its child
		// views are cached in the tag so that later binds skip findViewById.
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
		final Clothes clothes = mData.get(position);
		viewTag.mIcon.setBackgroundResource(clothes.getIcon());
		viewTag.mExplain.setText(clothes.getExplain());
		// Status 1 gives the active selector background and any other value gives the disabled
		// drawable. Every entry built in initData has status 1.
		if (clothes.getStatus()==1) {
			viewTag.mItemBtn
					.setBackgroundResource(R.drawable.btn_ok_selector);
		} else {
			viewTag.mItemBtn.setBackgroundResource(R.drawable.btn_ok_disable);
		}
		viewTag.mItemBtn.setText(mContext.getResources().getString(
				R.string.use));
		// The handler is replaced on every bind so that a recycled row does not keep the position
		// of the row it showed before.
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
		void onItemClick(Clothes data);
	}

	/**
	 * Holds the child views found once per inflated row and is stored as that row's tag.
	 */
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
