package com.zalladex.app.model;

/**
 * The chat server's answer to a question, read by Gson.
 */
public class Memory {
	/**
	 * Field names must match the JSON keys Gson reads; a renamed field stays null.
	 */
	private String answer;
	private String expression;

	public String getAnswer() {
		return answer;
	}
	public String getExpression() {
		return expression;
	}
}
