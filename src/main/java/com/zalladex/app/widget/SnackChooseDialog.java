/*
 * Shows a dialog listing snacks, using an inflated layout with its own background and a back
 * button that closes the dialog. Each constructor inflates the view, finds the list and button,
 * then attaches a new SnackListAdapter built from the same context. Item clicks are routed through
 * that adapter, and refresh replaces it with a fresh one.
 */
package com.zalladex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.renroria.mygf.R;
import com.zalladex.app.adapter.SnackListAdapter;

public class SnackChooseDialog extends Dialog {
	private Context 			mContext;
	private View				contentView;
	private ListView				gridView;
	private Button				btnBack;
	private SnackListAdapter 	adapter;
	
	/**
	 * Sets the content view again on first creation, so a dialog built with the one-argument
	 * constructor, which never calls setContentView itself, still shows the inflated layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView);
	}
	public SnackChooseDialog(Context context) {
        super(context);
		mContext=context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose, null);
		contentView.setBackgroundResource(R.drawable.bg_snack);
		initViews();    
        initAdapter();
    }
	
	public SnackChooseDialog(Context context, int theme) {
		super(context, theme);
		mContext=context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose, null);
		contentView.setBackgroundResource(R.drawable.bg_snack);
		setContentView(contentView);
		initViews();
        initAdapter();
        initListeners();
	}
	private void initViews() {
		gridView=(ListView)contentView.findViewById(R.id.grid);
		btnBack=(Button)contentView.findViewById(R.id.btn_back);
	}
	private void initAdapter(){
		adapter = new SnackListAdapter(mContext);
		gridView.setAdapter(adapter);
	}
	private void initListeners() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SnackChooseDialog.this.dismiss();
				
			}
		});
	}
	/**
	 * Passes the listener only to the current adapter. Because refresh installs a new adapter,
	 * call this again after refresh so clicks keep reaching the listener.
	 */
	public void setOnItemClickListener(com.zalladex.app.adapter.SnackListAdapter.OnItemClickListener itemClickListener){
		adapter.setOnItemClickListener(itemClickListener);
	}
	public void refresh(){
		initAdapter();
	}
}
