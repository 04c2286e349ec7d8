/*
 * Response type that adds a list of CompanyInfo entries to the fields it inherits from Result.
 */
package com.miroto.app.model;

import java.util.List;

public class Company extends Result {

	private List<CompanyInfo> list;

	public void setList(List<CompanyInfo> list) {
		this.list = list;
	}

	public List<CompanyInfo> getList() {
		return list;
	}

}
