package com.zalladex.live.base;

import android.app.Activity;

import com.renroria.mygf.R;
import com.zalladex.app.apputils.SecretaryUtil;

/**
 * Owns the Live2D view: its scene, its model and what she is doing. Made before the activity has a
 * context, so the view is only made in createView.
 */
public class LAppLive2DManager {

	private LAppView view;

	/**
	 * Must run before any other method here, since they all use the view and fail while it is
	 * null.
	 */
	public LAppView createView(Activity activity) {
		view = new LAppView(activity);
		// Model and scene are read from storage each time the view is made.
		changeModel();
		changeScene();
		return view;
	}

	/**
	 * The stored scene; none stored means the main scene.
	 */
	public int getBackImageId() {
		int scene = SecretaryUtil.getScene();
		// Resource ids are never 0, so 0 can mean nothing is stored.
		return scene == 0 ? R.drawable.bg_main : scene;
	}

	public void changeScene() {
		view.setBackgroundResource(getBackImageId());
	}

	/**
	 * The stored model; none stored means the first model of the first stage.
	 */
	public void changeModel() {
		String model = SecretaryUtil.getModel();
		view.setModel(model == null ? LAppDefine.MODEL01[0] : model);
	}

	public void startExpression(String expression) {
		view.setExpression(expression);
	}

	public void startRandomMotion(String group) {
		view.setMotionGroup(group);
	}

	public void changeMouthWhileSpeak(String code) {
		view.setMouth(code);
	}

	public void onResume() {
		// The model is read again so clothes chosen while paused show on return.
		changeModel();
		view.onResume();
	}

	public void onPause() {
		view.onPause();
	}
}
