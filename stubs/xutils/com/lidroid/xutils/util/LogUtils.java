/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: only the members
 * that the app calls. Logs through android.util.Log when the matching flag is on.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

	/**
	 * Every message goes under this fixed tag, while xUtils builds the tag from the calling class
	 * and method.
	 */
	private static final String TAG = "xUtils";

	public static boolean allowD = true;
	public static boolean allowE = true;
	public static boolean allowI = true;
	public static boolean allowV = true;
	public static boolean allowWtf = true;

	public static void d(String content) {
		if (allowD) {
			Log.d(TAG, String.valueOf(content));
		}
	}

	public static void e(String content) {
		if (allowE) {
			Log.e(TAG, String.valueOf(content));
		}
	}
}
