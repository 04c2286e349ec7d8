/*
 * A Result that also carries a list of CityInfo entries.
 */
package com.miroto.app.model;

import java.util.List;

public class City extends Result {

	private List<CityInfo> list;

	public List<CityInfo> getList() {
		return list;
	}

}
