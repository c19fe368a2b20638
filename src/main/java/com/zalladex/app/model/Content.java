/*
 * Holds one question record: an id, question and answer keys, the question text with an
 * expression, four answer texts each paired with an int key, and refuse and accept texts. Every
 * field is set only through its setter, and no setter checks its value.
 */
package com.zalladex.app.model;

/**
 * A content entry read from content XML: a question with up to four answers, each with its key.
 */
public class Content {
	/**
	 * Until set, each int stays 0; key1 to key4 pair with answer1 to answer4 by number.
	 */
	private int id, key1, key2, key3, key4;
	/**
	 * Until set, each String stays null, so readers must allow null for any answer or reply that
	 * was not filled in.
	 */
	private String questionKey, answerKey, question, expression, answer1, answer2, answer3, answer4, refuse, accept;

	/**
	 * The id is a plain int; nothing here keeps it unique.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getQuestionKey() {
		return questionKey;
	}
	public void setQuestionKey(String questionKey) {
		this.questionKey = questionKey;
	}
	public String getAnswerKey() {
		return answerKey;
	}
	public void setAnswerKey(String answerKey) {
		this.answerKey = answerKey;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
	public String getAnswer1() {
		return answer1;
	}
	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}
	public int getKey1() {
		return key1;
	}
	public void setKey1(int key1) {
		this.key1 = key1;
	}
	public String getAnswer2() {
		return answer2;
	}
	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}
	public int getKey2() {
		return key2;
	}
	public void setKey2(int key2) {
		this.key2 = key2;
	}
	public String getAnswer3() {
		return answer3;
	}
	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}
	public int getKey3() {
		return key3;
	}
	public void setKey3(int key3) {
		this.key3 = key3;
	}
	public String getAnswer4() {
		return answer4;
	}
	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}
	public int getKey4() {
		return key4;
	}
	public void setKey4(int key4) {
		this.key4 = key4;
	}
	public String getRefuse() {
		return refuse;
	}
	public void setRefuse(String refuse) {
		this.refuse = refuse;
	}
	public String getAccept() {
		return accept;
	}
	public void setAccept(String accept) {
		this.accept = accept;
	}
}
