/*
 * Two-step region picker. Both lists use one endpoint: province id 0 returns the provinces, and
 * any other id returns that province's cities. Tapping a province stores its name and fills the
 * second list with its cities. Tapping a city sends the joined names and the city's id back to the
 * caller as an OK result, then closes the screen. mProvicesName is written by the province tap and
 * read by the city tap. Because cities load only after a province tap, the name is set by the time
 * a city can be chosen.
 */
package com.miroto.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.model.City;
import com.miroto.app.model.CityInfo;
import com.miroto.app.ui.adapter.CityListAdapter;
import com.miroto.app.utils.ToastUtil;
import com.miroto.app.utils.xUtilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.city_selector)
public class CitySelectorActivity extends BaseActivity {

	@ViewInject(R.id.provinces_list)
	private ListView mProVincesListView;

	@ViewInject(R.id.city_list)
	private ListView mCityListView;

	/**
	 * Each successful response creates a new adapter, so the list in view always reflects the most
	 * recent response.
	 */
	private CityListAdapter	mCityListAdapter;
	private CityListAdapter	mProvincesAdapter;

	private String			mProvicesName;
	private String			mCityName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		setActionBar(this, getString(R.string.provinces_selector_title));
		getCityList(0);

	}

	/** value 0 loads the provinces, otherwise the cities of that province */
	private void getCityList(final int value) {
		showProgressDialog();
		Map<String, String> params = new HashMap<String, String>();
		// Sent as a decimal string, so the first load sends "0".
		params.put("provinceid", value + "");
		xUtilsHttp.httpGet(Constants.GET_CITY_LIST, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				dismissProgressDialog();
				if (!TextUtils.isEmpty(arg0.result)) {
					try {
						City city = new Gson().fromJson(arg0.result, City.class);
						// The branch is chosen by the requested id, not the response. A province
						// whose own id is 0 would therefore reload the province list instead of
						// showing cities.
						if (city.isRel() && value == 0) {
							mProvincesAdapter = new CityListAdapter(CitySelectorActivity.this, city.getList());
							mProVincesListView.setAdapter(mProvincesAdapter);
							mProvincesAdapter.notifyDataSetChanged();
							// Each successful branch returns early, so the shared error toast
							// below runs only on failure.
							return;
						} else if (city.isRel()) {
							mCityListAdapter = new CityListAdapter(CitySelectorActivity.this, city.getList());
							mCityListView.setAdapter(mCityListAdapter);
							mCityListAdapter.notifyDataSetChanged();
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Reached when the body is empty, when rel is false, or when parsing throws. All
				// three show the same network-error message.
				ToastUtil.makeText(CitySelectorActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);

			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				dismissProgressDialog();
				ToastUtil.makeText(CitySelectorActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);

			}
		});

	}

	@OnItemClick(R.id.provinces_list)
	public void onProvincesItemClick(AdapterView<?> parent, View view, int position, long id) {
		CityInfo city = mProvincesAdapter.getItem(position);
		mProvicesName = city.getName();
		// Another province tap replaces the city adapter with that province's cities, and the
		// stored province name is overwritten first.
		getCityList(city.getId());
	}

	@OnItemClick(R.id.city_list)
	public void onCityItemClick(AdapterView<?> parent, View view, int position, long id) {
		CityInfo city = mCityListAdapter.getItem(position);
		mCityName = city.getName();
		Intent intent = new Intent();
		// The names are joined with no separator, so a province "A" and a city "B" produce "AB".
		intent.putExtra("text", mProvicesName + mCityName);
		intent.putExtra("regionId", city.getId() + "");
		// The caller receives the text and the region id (sent as a string, e.g. "42") in its
		// onActivityResult with RESULT_OK.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void handleMessage(Message msg) {

	}
}
