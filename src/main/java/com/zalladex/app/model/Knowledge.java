package com.zalladex.app.model;

/**
 * What she has been taught; each knowledgeList entry is one question with its answer.
 */
public class Knowledge {

	/**
	 * There are no setters, because Gson fills these fields by name.
	 */
	public static class knowledgeList {
		private String question;
		private String answer;

		public String getQuestion() {
			return question;
		}
		public String getAnswer() {
			return answer;
		}
	}
}
