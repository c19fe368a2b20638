/*
 * Screen that edits the user name stored under "user_name" through PhoneUtil: it shows the saved
 * value on creation, writes the edited text back on save and then closes.
 */
package com.zalladex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renroria.mygf.R;
import com.zalladex.app.apputils.PhoneUtil;

public class SettingEditActivityUser extends Activity {

	private EditText txtContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_settings_edit_user);
		txtContent = (EditText)findViewById(R.id.settings_edit_text_user);
		
		initData();
	}
	
	private void initData(){
		txtContent.setText(PhoneUtil.loadString("user_name"));
	}
	
	/**
	 * 返回
	 * @param view
	 */
	public void back(View view){
		finish();
	}
	
	/**
	 * 保存
	 * @param view
	 */
	public void save(View view){
		// Input that is blank, or at most 10 characters once trimmed, is saved unchanged with its
		// spaces; "   " is stored as three spaces.
		String user_name = txtContent.getText().toString();
		// Names longer than 10 characters are trimmed, then cut to 10; for example
		// "  abcdefghijk" is saved as "abcdefghij".
		if (user_name.trim().length() != 0){
			if(user_name.trim().length() > 10){
				user_name = user_name.trim().substring(0,10);
			}
		}
		PhoneUtil.saveString("user_name", user_name);
		PhoneUtil.closeLoading();
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
