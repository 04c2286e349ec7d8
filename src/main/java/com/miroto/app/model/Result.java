package com.miroto.app.model;

/**
 * Status shared by server replies: rel, msg and count, with only getters here. About and City
 * extend it.
 */
public class Result {

	private boolean rel;
	private String msg;
	private int count;

	public boolean isRel() {
		return rel;
	}

	public String getMsg() {
		return msg;
	}

	public int getCount() {
		return count;
	}

}
