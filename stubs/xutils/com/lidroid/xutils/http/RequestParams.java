/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the parameters that
 * HttpUtils.send appends to the url's query string.
 */
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds query-string parameters only; xUtils' body parameters and headers are absent.
 */
public class RequestParams {

	private final StringBuilder mQueryString = new StringBuilder();

	public void addQueryStringParameter(String name, String value) {
		if (mQueryString.length() > 0) {
			mQueryString.append('&');
		}
		mQueryString.append(encode(name));
		if (value != null) {
			mQueryString.append('=').append(encode(value));
		}
	}

	public String getQueryString() {
		return mQueryString.toString();
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
