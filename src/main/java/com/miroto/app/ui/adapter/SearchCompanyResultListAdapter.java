/*
 * Shows company search results. Each search_company_item row gets the company Name and an image
 * picked from its CreditRate by CommonUtils.getCompanyCreditRate.
 */
package com.miroto.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miroto.app.R;
import com.miroto.app.model.CompanyInfo;
import com.miroto.app.utils.CommonUtils;

import java.util.List;

/** Holds the activity's own list, so rows that it appends show after notifyDataSetChanged. */
public class SearchCompanyResultListAdapter extends ArrayAdapter<CompanyInfo> {

	public SearchCompanyResultListAdapter(Context context, List<CompanyInfo> list) {
		super(context, R.layout.search_company_item, R.id.company_name, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when given. The toString text ArrayAdapter writes into company_name
		// is overwritten just below.
		View view = super.getView(position, convertView, parent);
		// Per the credit test, A, AA, AAA and their plus forms each get their own image. Null,
		// empty or any other rate gets no_level.
		CompanyInfo item = getItem(position);
		((TextView) view.findViewById(R.id.company_name)).setText(item.getName());
		((ImageView) view.findViewById(R.id.CreditRate)).setImageResource(
				CommonUtils.getCompanyCreditRate(item.getCreditRate()));
		return view;
	}
}
