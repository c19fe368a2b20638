/*
 * Screen that edits the robot name: it shows the stored "robot_name" in the text box, and on save
 * it writes the edited text back through PhoneUtil and closes.
 */
package com.zalladex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renroria.mygf.R;
import com.zalladex.app.apputils.PhoneUtil;

public class SettingEditActivityRobot extends Activity {

	private EditText txtContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_edit_robot);
		txtContent = (EditText)findViewById(R.id.settings_edit_text_robot);
		initData();
	}
	
	private void initData(){
		txtContent.setText(PhoneUtil.loadString("robot_name"));
	}
	
	public void back(View view){
		finish();
	}
	
	public void save(View view){
		String robot_name = txtContent.getText().toString();
		// Only names over 10 trimmed characters are changed; blank input and shorter names are
		// stored exactly as typed, so " Amy " keeps its spaces.
		if (robot_name.trim().length() != 0){
			// Names longer than 10 characters are trimmed, then cut to 10.
			if(robot_name.trim().length() > 10){
				robot_name = robot_name.trim().substring(0,10);
			}
		}
		PhoneUtil.saveString("robot_name", robot_name);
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
