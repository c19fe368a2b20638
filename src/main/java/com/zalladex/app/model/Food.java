/*
 * Stores one record of twelve int values and two strings as a mutable bean, filled either by the
 * full constructor or by the empty constructor followed by setters. Every method touches only its
 * own field, so nothing is derived or validated. Drink, Fruit and Snack repeat this shape exactly,
 * but they share no declared type with it.
 */
package com.zalladex.app.model;

public class Food {
	/**
	 * All twelve ints default to 0 and take any value, negative included. key is not checked for
	 * uniqueness here.
	 */
	private int icon, gold, saccharide, fat, protein, vitamin, moistore, mineral, dietaryFiber, key, bestFrom, bestTo;
	private String name, explain;
	
	/**
	 * Builds an instance whose ints are all 0 and whose name and explain are null.
	 */
	public Food() {
		
	}
	
	/**
	 * After icon come name and explain, then eleven int parameters in field order from gold to
	 * bestTo. Because those eleven are all int, an argument in the wrong slot compiles; gold
	 * passed where fat belongs is simply stored as fat.
	 */
	public Food(int icon, String name, String explain, int gold, int saccharide, int fat, int protein, int vitamin, int moistore, int mineral, int dietaryFiber, int key, int bestFrom, int bestTo) {
		super();
		this.icon = icon;
		this.name = name;
		this.explain = explain;
		this.gold = gold;
		this.saccharide = saccharide;
		this.fat = fat;
		this.protein = protein;
		this.vitamin = vitamin;
		this.moistore = moistore;
		this.mineral = mineral;
		this.dietaryFiber = dietaryFiber;
		this.key = key;
		this.bestFrom = bestFrom;
		this.bestTo = bestTo;
	}
	
	public int getIcon() {
		return icon;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public int getGold() {
		return gold;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public int getSaccharide() {
		return saccharide;
	}
	public void setSaccharide(int saccharide) {
		this.saccharide = saccharide;
	}
	public int getFat() {
		return fat;
	}
	public void setFat(int fat) {
		this.fat = fat;
	}
	public int getProtein() {
		return protein;
	}
	public void setProtein(int protein) {
		this.protein = protein;
	}
	public int getVitamin() {
		return vitamin;
	}
	public void setVitamin(int vitamin) {
		this.vitamin = vitamin;
	}
	public int getMoistore() {
		return moistore;
	}
	public void setMoistore(int moistore) {
		this.moistore = moistore;
	}
	public int getMineral() {
		return mineral;
	}
	public void setMineral(int mineral) {
		this.mineral = mineral;
	}
	public int getDietaryFiber() {
		return dietaryFiber;
	}
	public void setDietaryFiber(int dietaryFiber) {
		this.dietaryFiber = dietaryFiber;
	}
	public int getKey() {
		return key;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public int getBestFrom() {
		return bestFrom;
	}
	public void setBestFrom(int bestFrom) {
		this.bestFrom = bestFrom;
	}
	public int getBestTo() {
		return bestTo;
	}
	/**
	 * Accepts any int, even one below bestFrom, since no setter here checks another field.
	 */
	public void setBestTo(int bestTo) {
		this.bestTo = bestTo;
	}
}
