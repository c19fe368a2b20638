/*
 * Splash screen that fills the window with the welcome image and fades it in over 1.5 seconds.
 * When the fade ends, it calls MainActivity.launch and finishes itself.
 */
package com.zalladex.app.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.renroria.mygf.R;

public class WelcomeActivity extends BaseActivity {

	private RelativeLayout rl_welcome;

	private AlphaAnimation anim;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void installViews() {
		initControls();
		initOpenAnim();
	}

	/**
	 * 初始化动画
	 */
	private void initOpenAnim() {
		// Starts at 10% opacity and rises to fully opaque over 1500 ms.
		float fromAlpha = 0.1f;
		float toAlpha = 1.0f;
		anim = new AlphaAnimation(fromAlpha, toAlpha);
		anim.setDuration(1500);
		rl_welcome.startAnimation(anim);
	}

	/**
	 * 初始化控件
	 */
	private void initControls() {
		rl_welcome = new RelativeLayout(mContext);
		rl_welcome.setBackgroundDrawable(new BitmapDrawable(getResources().openRawResource(R.drawable.welcome)));
		rl_welcome.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		setContentView(rl_welcome);
	}

	@Override
	protected void registerEvents() {
		anim.setAnimationListener(new WelcomeAnimListerner());
	}

	private class WelcomeAnimListerner implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			MainActivity.launch(mContext);
			// Finishing removes this screen from the task, so it cannot be returned to with Back.
			finish();
		}

	}
}
