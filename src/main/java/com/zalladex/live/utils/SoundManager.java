/*
 * One shared sound pool: init makes it once, and release frees it so that a later init makes
 * another.
 */
package com.zalladex.live.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The sound pool for her voice and effects.
 */
public class SoundManager {

	private static SoundPool soundPool;

	public static void init(Context context) {
		if (soundPool == null) {
			// Up to 10 streams at once.
			soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		}
	}

	public static void release() {
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}
}
