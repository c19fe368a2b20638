package com.zalladex.app.model;

/**
 * A present row: key indexes PRESENT_KEY (100 marks the ad row), bestFrom..bestTo are the hours it
 * can be got in, status 0 means not got today.
 */
public class Present {
	private int icon, gold, key, bestFrom, bestTo, status;
	private String name, explain;

	/**
	 * Argument order differs from field order: name and explain come second and third, and status
	 * comes last.
	 */
	public Present(int icon, String name, String explain, int gold, int key, int bestFrom, int bestTo, int status) {
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.gold = gold;
		this.key = key;
		this.bestFrom = bestFrom;
		this.bestTo = bestTo;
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
	public int getGold() {
		return gold;
	}
	public int getKey() {
		return key;
	}
	public int getBestFrom() {
		return bestFrom;
	}
	public int getBestTo() {
		return bestTo;
	}
	public int getStatus() {
		return status;
	}
}
