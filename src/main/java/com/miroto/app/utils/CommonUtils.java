/*
 * Holds two helpers: one maps a credit rating text to a badge drawable, the other opens the
 * enterprise details screen for a company id.
 */
package com.miroto.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miroto.app.R;
import com.miroto.app.ui.activity.EnterpriseInfoActivity;

public class CommonUtils {

	/**
	 * Matching is exact and case-sensitive, so "aa" or " AA" gets the no_level badge, as do empty,
	 * null and unknown ratings; "+" forms have their own badges.
	 */
	public static int getCompanyCreditRate(String CreditRate) {
		if (TextUtils.isEmpty(CreditRate)) {
			return R.drawable.no_level;
		}
		if ("A".equals(CreditRate)){ 
			return R.drawable.one_a;
		}else if("AA".equals(CreditRate)){ 
			return R.drawable.two_a;
		}else if("AAA".equals(CreditRate)){ 
			return R.drawable.three_a;
		}else if("A+".equals(CreditRate)){ 
			return R.drawable.one_a_j;
		}else if("AA+".equals(CreditRate)){ 
			return R.drawable.two_a_j;
		}else if("AAA+".equals(CreditRate)){ 
			return R.drawable.three_a_j;
		}else{
			return R.drawable.no_level;
		}
	}
	
	/**
	 * Passes the id as the "id" extra and the screen mode as the "value" extra, and starts the
	 * screen from the given context.
	 */
	public static void toEnterpriseInfoActivity(Context context, String id, int value){
		Intent intent = new Intent(context, EnterpriseInfoActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("value", value);
		context.startActivity(intent);
	}
}
