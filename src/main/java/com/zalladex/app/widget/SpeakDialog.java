/*
 * Shows a dialog built from the speak layout, with a message line and a progress bar. Callers
 * write the message with say and read it back with getSay; both go straight to the TextView found
 * when the dialog is built.
 */
package com.zalladex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renroria.mygf.R;

public class SpeakDialog extends Dialog {
	private Context 		mContext;
	private View			contentView;
	private TextView  		result;
	private ProgressBar 	progressBar;
	
	/**
	 * Applies the content view again and repeats the view lookup. Both constructors have already
	 * inflated contentView, so the lookup returns the same TextView and ProgressBar.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView);
		initViews();
	}
	public SpeakDialog(Context context) {
        super(context);
		mContext=context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_speak, null);
		initViews();
    }
	
	public SpeakDialog(Context context, int theme) {
		super(context, theme);
		mContext=context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_speak, null);
		setContentView(contentView);
		initViews();
	}
	private void initViews() {
		this.result=(TextView)contentView.findViewById(R.id.textViewMessage);
		this.progressBar=(ProgressBar)contentView.findViewById(R.id.progressBar);
	}
	public void say(String say){
		result.setText(say);
	}
	/**
	 * Returns whatever the TextView shows now: the last string passed to say, or the layout's
	 * initial text if say was never called.
	 */
	public String getSay(){
		return result.getText().toString();
	}
	public void startLoadingAnimation() {
		
		
	}
	public void stopLoadingAnimation() {
		
		
	}
	
	
}
