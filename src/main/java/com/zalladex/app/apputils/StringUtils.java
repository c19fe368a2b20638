package com.zalladex.app.apputils;

public class StringUtils {

	/**
	 * judge string is null or has no characters
	 */
	public static boolean isEmpty(String str) {
		// Whitespace counts as content: "  " is not empty.
		return str == null || str.length() == 0;
	}
}
