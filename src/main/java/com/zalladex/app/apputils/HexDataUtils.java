/*
 * Turns text into a hex string and back: encoding writes each byte of the text in the named
 * charset as two digits, and decoding reads the digits in pairs and rebuilds the text from those
 * bytes.
 */
package com.zalladex.app.apputils;

import java.io.UnsupportedEncodingException;

/**
 * Hex storage form of text: each byte of the text in the given charset as two upper-case hex digits.
 */
public class HexDataUtils {

	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	public static String stringToHexString(String str, String charset) {
		try {
			byte[] bytes = str.getBytes(charset);
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// The mask drops the sign bits, so the byte -1 gives 15 and 15, which is "FF".
				hex.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
			}
			return hex.toString();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String hexStringToString(String hex, String charset) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			// "FF" parses to 255, and the cast wraps it back to -1.
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		try {
			return new String(bytes, charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
