package com.zalladex.app.apputils;

import com.renroria.mygf.R;

/**
 * Builds a server address from its parts: the server_url setting stands in place of the first part,
 * and the other parts follow it as they are, joined with '/'.
 */
public class PathMaker {

	/**
	 * parts[0] is never read. Example: {"x", "a", "b"} gives server_url, then "/a/b". Fewer than
	 * two parts gives server_url alone.
	 */
	public static String makePath(String[] parts) {
		StringBuilder path = new StringBuilder(CommonUtil.getString(R.string.server_url));
		for (int i = 1; i < parts.length; i++) {
			path.append(Constants.PATH_SEPARATOR_CHAR).append(parts[i]);
		}
		return path.toString();
	}
}
