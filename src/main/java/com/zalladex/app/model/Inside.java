package com.zalladex.app.model;

/**
 * An inside scene in the chooser; scene is the drawable shown behind her.
 */
public class Inside {
	private int icon, scene, key;
	private String name, explain;

	/**
	 * The two ints after the strings are scene, then key; they are easy to swap.
	 */
	public Inside(int icon, String name, String explain, int scene, int key) {
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.scene = scene;
		this.key = key;
	}

	public int getIcon() {
		return icon;
	}
	public String getExplain() {
		return explain;
	}
	public int getScene() {
		return scene;
	}
}
