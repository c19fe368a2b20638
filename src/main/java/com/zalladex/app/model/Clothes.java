package com.zalladex.app.model;

/**
 * An outfit in the clothes list; model is the Live2D model it dresses her in.
 */
public class Clothes {
	private int icon, status;
	private String name, explain, model;

	/**
	 * Argument order differs from field order: model comes before status.
	 */
	public Clothes(int icon, String name, String explain, String model, int status) {
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.model = model;
		this.status = status;
	}

	public int getIcon() {
		return icon;
	}
	public String getName() {
		return name;
	}
	public String getExplain() {
		return explain;
	}
	public String getModel() {
		return model;
	}
	public int getStatus() {
		return status;
	}
}
