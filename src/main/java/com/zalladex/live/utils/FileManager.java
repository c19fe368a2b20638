package com.zalladex.live.utils;

import android.content.Context;

/**
 * Keeps the context that the Live2D files are read through.
 */
public class FileManager {

	private static Context context;

	/**
	 * Must be called before files are read; a later call replaces the context.
	 */
	public static void init(Context c) {
		context = c;
	}
}
