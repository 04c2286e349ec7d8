/*
 * One entry of a City list: an int Id and a Name, read-only.
 */
package com.miroto.app.model;

public class CityInfo {

	private int Id;
	private String Name;

	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

}
