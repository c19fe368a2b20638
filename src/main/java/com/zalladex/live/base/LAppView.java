package com.zalladex.live.base;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Live2D renderer, which is not rebuilt here: this plain view shows the scene image
 * as its background and keeps the model, expression, motion group and mouth values it is handed.
 * The values may be handed from a worker thread, so they are only kept, never drawn.
 */
public class LAppView extends View {

	/**
	 * Volatile so a value set on a worker thread is seen by the main thread and by tests reading
	 * the getters.
	 */
	private volatile String model;
	private volatile String expression;
	private volatile String motionGroup;
	private volatile String mouth;

	public LAppView(Context context) {
		super(context);
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	public void setMotionGroup(String motionGroup) {
		this.motionGroup = motionGroup;
	}

	public String getMotionGroup() {
		return motionGroup;
	}

	public void setMouth(String mouth) {
		this.mouth = mouth;
	}

	public String getMouth() {
		return mouth;
	}

	/**
	 * The stand-in has no render loop to start or stop.
	 */
	public void onResume() {
	}

	/**
	 * Nothing to stop, as with onResume.
	 */
	public void onPause() {
	}
}
