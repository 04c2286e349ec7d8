/*
 * A reply object that adds one text value, obj, to Result's status fields.
 */
package com.miroto.app.model;

public class About extends Result {

	private String obj;

	public String getObj() {
		return obj;
	}

}
