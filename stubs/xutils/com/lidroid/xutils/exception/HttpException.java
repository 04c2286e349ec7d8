/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the error handed to
 * RequestCallBack.onFailure.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	/**
	 * Carries no message or code, unlike xUtils' getExceptionCode.
	 */
	public HttpException() {
	}
}
