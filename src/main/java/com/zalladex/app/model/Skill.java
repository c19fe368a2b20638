package com.zalladex.app.model;

/**
 * A skill row with its price in gold and calories and how often it can be traded.
 */
public class Skill {
	private int icon, costGold, costCalorie, getTimes, key;
	private String name, explain;

	/**
	 * costGold and costCalorie are adjacent ints, followed by getTimes and key; keep this order
	 * when adding rows.
	 */
	public Skill(int icon, String name, String explain, int costGold, int costCalorie, int getTimes, int key) {
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.costGold = costGold;
		this.costCalorie = costCalorie;
		this.getTimes = getTimes;
		this.key = key;
	}

	public String getExplain() {
		return explain;
	}
}
