package com.zalladex.app.model;

/**
 * An outside scene in the chooser; scene is the drawable shown behind her.
 */
public class Outside {
	private int icon, scene;
	private String name, explain;

	/**
	 * Same order as Inside without the key: the scene id comes last.
	 */
	public Outside(int icon, String name, String explain, int scene) {
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.scene = scene;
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
