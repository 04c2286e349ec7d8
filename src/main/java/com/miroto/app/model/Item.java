/*
 * Title and icon are set once in the constructor and only read afterwards; MenuActivity builds
 * three of these.
 */
package com.miroto.app.model;

/** A row of the side menu: its title and icon. */
public class Item {

	private String mTitle;
	private int mIconRes;

	public Item(String title, int iconRes) {
		mTitle = title;
		mIconRes = iconRes;
	}

	public String getmTitle() {
		return mTitle;
	}

	public int getmIconRes() {
		return mIconRes;
	}

}
