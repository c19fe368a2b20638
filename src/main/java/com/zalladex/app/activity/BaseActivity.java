/*
 * Base screen that, on creation, stores itself as a context, its resources and the private
 * "girlfriend" preferences in protected fields. It then calls installViews and registerEvents in
 * that order, so subclasses can use those fields in both.
 */
package com.zalladex.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

@SuppressLint({"WorldWriteableFiles", "WorldReadableFiles"})
public abstract class BaseActivity extends Activity {

	protected Context mContext;
	protected Resources res;
	protected SharedPreferences mSharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		res = this.getResources();
		mSharedPreferences = this.getSharedPreferences("girlfriend", Context.MODE_PRIVATE);

		installViews();
		registerEvents();
	}

	/**
	 * 安装视图
	 */
	protected abstract void installViews();

	/**
	 * 注册事件
	 */
	protected abstract void registerEvents();

}
