package com.zalladex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renroria.mygf.R;

/**
 * The "More" screen: opens the editors of her name and of the user's name.
 */
public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
	}

	/**
	 * Takes a View so it can serve as a click handler; opens the editor of her name.
	 */
	public void editRobot(View view) {
		startActivity(new Intent(this, SettingEditActivityRobot.class));
	}

	public void editUser(View view) {
		startActivity(new Intent(this, SettingEditActivityUser.class));
	}

	/**
	 * 返回
	 * @param view
	 */
	public void back(View view) {
		// Closes this screen, going back to the one below it.
		finish();
	}
}
