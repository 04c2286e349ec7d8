/*
 * Shows company search results for a region and keyword, loaded page by page from the search
 * endpoint into a pull-to-refresh list. On start it reads the region and keyword from the
 * launching intent and fetches page 1. Scrolling to the last row increments mPageIndex and fetches
 * the next page, and the search button resets to page 1 with the typed keyword. Each response is
 * parsed into a Company: page 1 replaces mList and builds a fresh adapter, and later pages append
 * to mList. A failed request rolls mPageIndex back, and tapping a row opens that company's details
 * screen.
 */
package com.miroto.app.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.model.Company;
import com.miroto.app.model.CompanyInfo;
import com.miroto.app.ui.adapter.SearchCompanyResultListAdapter;
import com.miroto.app.utils.CommonUtils;
import com.miroto.app.utils.ToastUtil;
import com.miroto.app.utils.xUtilsHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.search_company_result_list)
public class SearchCompanyResultListActivity extends BaseActivity {

	@ViewInject(R.id.result_list)
	private PullToRefreshListView mResultListView;
	@ViewInject(R.id.keyword_ed)
	private EditText mKeyWordEt;

	private ListView mListView;

	private SearchCompanyResultListAdapter mAdapter;
	private Company mCompany;
	/**
	 * One-based page number of the latest request, and the only paging state; each scroll, search
	 * or failure moves it before or after a request.
	 */
	private int mPageIndex = 0;
	/**
	 * Rows asked for per request, so page 3 covers rows 101 to 150.
	 */
	private final int mPageSize = 50;
	/**
	 * Backing list shared with the adapter, so appending to it and notifying the adapter shows new
	 * rows without rebuilding the adapter.
	 */
	private List<CompanyInfo> mList = new ArrayList<CompanyInfo>();
	private String mRegionId;
	private String mKeyWord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		setActionBar(this, getString(R.string.search_result_title));
		// Only the end of the list can be pulled, so no pull-down refresh exists.
		mResultListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		mResultListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				mPageIndex++;
				searchCompany(mRegionId, mKeyWord);
			}
		});

		mListView = mResultListView.getRefreshableView();
		registerForContextMenu(mListView);

		mRegionId = getIntent().getStringExtra("regionId");
		mKeyWord = getIntent().getStringExtra("keyWord");
		// Moves from 0 to 1 so the first request fetches page 1.
		mPageIndex++;
		searchCompany(mRegionId, mKeyWord);
	}

	/**
	 * 搜索企业信息
	 * 
	 * @param regionId
	 * @param keyword
	 */
	private void searchCompany(final String regionId, final String keyword) {
		// Skips the request when an earlier response exists, this is a later page and every
		// reported row is already shown; with a count of 120 and 50 rows per page, the guard holds
		// once three pages have shown all 120 rows. On page 1 the check is skipped, so mAdapter is
		// never read before it exists.
		if (mCompany != null && mPageIndex != 1 && mCompany.getCount() <= mAdapter.getCount()) {
			ToastUtil.makeText(SearchCompanyResultListActivity.this, getString(R.string.search_result_no_more),
					Toast.LENGTH_SHORT);
		} else {
			showProgressDialog();
			Map<String, String> params = new HashMap<String, String>();
			params.put("regionId", regionId);
			params.put("keyword", keyword);
			params.put("pageSize", mPageSize + "");
			params.put("pageIndex", mPageIndex + "");
			xUtilsHttp.httpGet(Constants.SEARCH_COMPANY, params,
					new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e(result);
					if (!TextUtils.isEmpty(result)) {
						try {
							Gson gson = new Gson();
							Company company = gson.fromJson(result, Company.class);
							// Kept even when isRel() is false, and its count feeds the guard
							// above.
							mCompany = company;
							if (company.isRel()) {
								// A first page replaces all rows and gets a new adapter, so a new
								// search drops earlier results.
								if (mPageIndex == 1) {
									mList.clear();
									mList.addAll(company.getList());
									mAdapter = new SearchCompanyResultListAdapter(SearchCompanyResultListActivity.this,
											mList);
									mListView.setAdapter(mAdapter);
									mAdapter.notifyDataSetChanged();
								} else if (mPageIndex > 1) {
									// An empty later page keeps mPageIndex as it is and only
									// reports that no more results exist.
									if (company.getList() == null || company.getList().size() < 1) {
										dismissProgressDialog();
										ToastUtil.makeText(SearchCompanyResultListActivity.this,
												getString(R.string.search_result_no_more), Toast.LENGTH_SHORT);
										return;
									}
									mList.addAll(company.getList());
									mAdapter.notifyDataSetChanged();
								}
								dismissProgressDialog();
							} else {
								dismissProgressDialog();
								ToastUtil.makeText(SearchCompanyResultListActivity.this, company.getMsg(),
										Toast.LENGTH_SHORT);
							}
							// Leaves after any parsed response; only an empty body or a parse or
							// handling exception reaches the error path below.
							return;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// The failed page is asked for again on the next scroll.
					mPageIndex--;
					dismissProgressDialog();
					ToastUtil.makeText(SearchCompanyResultListActivity.this,
							getString(R.string.net_error), Toast.LENGTH_SHORT);

				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// Also reached when xUtilsHttp finds no network, before any request is sent.
					mPageIndex--;
					dismissProgressDialog();
					ToastUtil.makeText(SearchCompanyResultListActivity.this, getString(R.string.net_error),
							Toast.LENGTH_SHORT);
				}
			});
		}
	}

	@Override
	protected void handleMessage(Message msg) {
	}

	@OnClick(R.id.btn_search)
	public void onSearchClick(View v) {
		// A new search always starts at page 1, so the response replaces the list rather than
		// appending to it.
		mPageIndex = 1;
		mKeyWord = mKeyWordEt.getText().toString().trim();
		searchCompany(mRegionId, mKeyWord);
	}

	@OnItemClick(R.id.result_list)
	public void onCompanyListItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the pull-to-refresh list has a header, so shift the position by one
		position = position > 0 ? position - 1 : position;
		// mAdapter is set only after a successful first page.
		CompanyInfo item = mAdapter.getItem(position);
		String cId = String.valueOf(item.getId());
		CommonUtils.toEnterpriseInfoActivity(this, cId, Constants.SHOW_BASE_INFO);
	}
}
