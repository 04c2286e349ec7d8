/*
 * List adapter for CityInfo entries using the city_item row layout. Each row shows the entry's
 * Name.
 */
package com.miroto.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miroto.app.R;
import com.miroto.app.model.CityInfo;

import java.util.List;

public class CityListAdapter extends ArrayAdapter<CityInfo> {

	public CityListAdapter(Context context, List<CityInfo> list) {
		// city_name is the TextView that ArrayAdapter fills from toString. getView then replaces
		// that text with the Name.
		super(context, R.layout.city_item, R.id.city_name, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		return view;
	}
}
