/*
 * Checks contact form input against anchored patterns. Both checks return false for null instead
 * of throwing.
 */
package com.miroto.app.utils;

import java.util.regex.Pattern;

public class StringUtils {

	/** 中国大陆手机号码：1 开头，第二位 3-9，共 11 位 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean isPhoneNumberValid(String phoneNumber) {
		return phoneNumber != null && MOBILE.matcher(phoneNumber).matches();
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}
}
