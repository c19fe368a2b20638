package com.zalladex.app.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens: a screen is pushed when it is created and popped when it is destroyed.
 */
public class ActivityManager {

	private static ActivityManager instance;

	private final Stack<Activity> activities = new Stack<Activity>();

	/**
	 * Synchronized so two first callers cannot each make their own instance.
	 */
	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void push(Activity activity) {
		activities.push(activity);
	}

	/**
	 * Takes no screen: it removes whatever is on top, and an empty stack is left as it is.
	 */
	public void pop() {
		if (!activities.isEmpty()) {
			activities.pop();
		}
	}
}
