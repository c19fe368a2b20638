/*
 * Shows knowledgeList items in item_memory rows, with the question and the answer shortened to one
 * line each. The list starts empty and is replaced as a whole through setKnowledgeList. A tap
 * anywhere on a row passes that row's item to the listener set through setOnItemClickListener.
 */
package com.zalladex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renroria.mygf.R;
import com.zalladex.app.model.Knowledge.knowledgeList;

import java.util.ArrayList;
import java.util.List;

public class MemoryListAdapter extends BaseAdapter {
	private List<knowledgeList> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	private OnItemClickListener mItemClickListener;

	public MemoryListAdapter(Context context) {
		mData = new ArrayList<knowledgeList>();
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}
	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.mItemClickListener = itemClickListener;
	}
	/**
	 * A null argument is treated as an empty list. The items are copied into the adapter's own
	 * list, so later changes to the caller's list are not shown until this is called again.
	 * notifyDataSetChanged makes the view redraw its rows.
	 */
	public void setKnowledgeList(List<knowledgeList> data){
		if(data == null){
			data = new ArrayList<knowledgeList>();
		}
		mData.clear();
		mData.addAll(data);
		this.notifyDataSetChanged();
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
		// When no row is recycled, item_memory is inflated and its title view is cached in the
		// tag.
		if (convertview == null) {
			convertview = mInflater.inflate(R.layout.item_memory, null);
			viewTag = new ItemViewTag(
					(TextView) convertview.findViewById(R.id.lb_title));
			convertview.setTag(viewTag);
		} else {
			viewTag = (ItemViewTag) convertview.getTag();
		}
		final knowledgeList knowledge = mData.get(position);
		String questions = knowledge.getQuestion();
		String answer = knowledge.getAnswer();
		// A text longer than 15 characters is cut to its first 15 and given "...". For example, a
		// 20-character question becomes 18 characters, while a text of exactly 15 is left
		// unchanged.
		if(questions.length()>15){
			questions = questions.substring(0, 15)+"...";
		}
		if(answer.length()>15){
			answer = answer.substring(0, 15)+"...";
		}
		viewTag.lbtitle.setText(questions + "\n" + answer);
		
		// The whole row is clickable. The listener receives the item captured during this bind,
		// not one looked up again when the tap happens.
		convertview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(knowledge);
				}
			}
		});
		return convertview;
	}

	public interface OnItemClickListener {
		void onItemClick(knowledgeList data);
	}

	class ItemViewTag {
		private TextView lbtitle;

		public ItemViewTag(TextView title) {
			super();
			this.lbtitle = title;
		}
	}
}
