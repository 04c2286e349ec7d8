/*
 * One company search row: Id, Name and a CreditRate string that the result adapter turns into an
 * image.
 */
package com.miroto.app.model;

public class CompanyInfo {

	private int Id;
	private String Name;
	private String CreditRate;

	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public String getCreditRate() {
		return CreditRate;
	}

}
