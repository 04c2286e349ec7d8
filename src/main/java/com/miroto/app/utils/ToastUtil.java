/*
 * One-call wrapper that builds a Toast and shows it at once.
 */
package com.miroto.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void makeText(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
