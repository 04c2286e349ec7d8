/*
 * End-to-end Robolectric tests of region choice, paged company search, the company page and
 * network failures, against PortalServer and its data file. Screens start from hand-built intents
 * carrying regionId and keyWord, or id and value. Replies are awaited by polling the main looper.
 * Two tests stop the server mid-test and restart it in finally, so later tests get a fresh one.
 */
package com.miroto.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miroto.app.R;
import com.miroto.app.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Region, search and the company page, against the portal's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchCompanyTest extends Portal {

	@Test
	public void regionComesBackToTheMainScreenAndGoesWithTheSearch() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// selector_city starts CitySelectorActivity for a result, and the recorded request builds
		// the selector.
		main.findViewById(R.id.selector_city).performClick();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		CitySelectorActivity selector = Robolectric.buildActivity(CitySelectorActivity.class, request.intent).setup().get();
		final ListView provinces = (ListView) selector.findViewById(R.id.provinces_list);
		await(() -> provinces.getAdapter() != null);
		// Provinces come from a getcitylist request for province 0: one row per province in the
		// data file, two here.
		assertEquals(2, provinces.getAdapter().getCount());
		// The first province loads its cities. Picking the first city finishes the selector with
		// its result.
		provinces.performItemClick(null, 0, 0);
		final ListView cities = (ListView) selector.findViewById(R.id.city_list);
		await(() -> cities.getAdapter() != null);
		cities.performItemClick(null, 0, 0);
		assertTrue(selector.isFinishing());

		// Robolectric does not pass results between activities, so the selector's code and intent
		// are handed to main by hand.
		shadowOf(main).receiveResult(request.intent, shadowOf(selector).getResultCode(),
				shadowOf(selector).getResultIntent());
		// The address shows the province name followed by the city name. The next search carries
		// the city id 101 as regionId.
		assertEquals("广东省深圳市", ((TextView) main.findViewById(R.id.address)).getText().toString());
		main.findViewById(R.id.btn_search).performClick();
		assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("regionId"));
	}

	@Test
	public void pagesThroughTheResultsSearchesAgainAndOpensACompany() throws Exception {
		SearchCompanyResultListActivity activity = search("101");
		PullToRefreshListView results = (PullToRefreshListView) activity.findViewById(R.id.result_list);
		final ListView list = results.getRefreshableView();
		await(() -> list.getAdapter() != null);
		// The pull-to-refresh list wraps the adapter with its header and footer, so counts come
		// from the wrapped adapter.
		ListAdapter rows = rows(list);
		// Region 101 has 53 matches and pages hold 50. Page 1 gives rows 0 to 49, and page 2
		// brings the last 3, for 53.
		assertEquals(50, rows.getCount());
		View first = rows.getView(0, null, list);
		assertEquals("深圳市鹏程科技有限公司", ((TextView) first.findViewById(R.id.company_name)).getText().toString());
		// An AAA rate must give the three_a image.
		assertEquals(R.drawable.three_a,
				shadowOf(((ImageView) first.findViewById(R.id.CreditRate)).getDrawable()).getCreatedFromResId());

		// a page that fails is asked for again on the next scroll
		server.stop();
		try {
			// With the server down, the scroll's request fails and net_error is toasted. The
			// restart in finally keeps the server up for the rest.
			scrollToEnd(results);
			await(() -> activity.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			startPortal();
		}
		// The same scroll now gets page 2, so the count reaches 53.
		scrollToEnd(results);
		await(() -> rows(list).getCount() == 53);
		// Cleared so the next check sees only a toast from this scroll.
		ShadowToast.reset();
		scrollToEnd(results);
		// No await: with all 53 rows shown, the no-more toast comes without a request.
		assertEquals(activity.getString(R.string.search_result_no_more), ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.keyword_ed)).setText("科技");
		// A new keyword search replaces all rows: 14 companies in region 101 contain the keyword.
		activity.findViewById(R.id.btn_search).performClick();
		await(() -> rows(list).getCount() == 14);

		// The position counts header views, as ListView positions do. It must open company 1005
		// with value 0, unlike the scan path's flag.
		list.performItemClick(null, 2, 0);
		Intent company = shadowOf(activity).getNextStartedActivity();
		assertEquals(EnterpriseInfoActivity.class.getName(), company.getComponent().getClassName());
		assertEquals("1005", company.getStringExtra("id"));
		assertEquals(0, company.getIntExtra("value", -1));
	}

	@Test
	public void aRefusedSearchShowsTheServersMessage() throws Exception {
		search(null);
		await(() -> "请选择地区".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void creditRatingPicksItsImageExactly() {
		// Matches are exact and case-sensitive. Each of the six rates has its own image, while
		// null, empty, lowercase, too long and unknown rates all give no_level.
		String[] rates = { "A", "AA", "AAA", "A+", "AA+", "AAA+" };
		int[] images = { R.drawable.one_a, R.drawable.two_a, R.drawable.three_a, R.drawable.one_a_j,
				R.drawable.two_a_j, R.drawable.three_a_j };
		for (int i = 0; i < rates.length; i++) {
			assertEquals(rates[i], images[i], CommonUtils.getCompanyCreditRate(rates[i]));
		}
		for (String other : new String[] { null, "", "aaa", "AAAA", "B" }) {
			assertEquals(other, R.drawable.no_level, CommonUtils.getCompanyCreditRate(other));
		}
	}

	@Test
	public void companyPageFillsAndItsTabsAndVideoWork() throws Exception {
		EnterpriseInfoActivity activity = company("1001");
		final TextView name = (TextView) activity.findViewById(R.id.enterprise_name);
		await(() -> name.length() > 0);
		assertEquals("深圳市鹏程科技有限公司", name.getText().toString());
		assertEquals("信用等级：AAA", ((TextView) activity.findViewById(R.id.CreditRate)).getText().toString());
		ListView baseInfo = (ListView) activity.findViewById(R.id.base_info_listview);
		// Ten base-info rows, each a map whose info key holds the value shown.
		assertEquals(10, baseInfo.getAdapter().getCount());
		assertEquals("5000万元", ((Map<?, ?>) baseInfo.getAdapter().getItem(2)).get("info"));
		assertEquals("成立于 1995 年，专注电子元器件。",
				((TextView) activity.findViewById(R.id.show_enterprise_profile)).getText().toString().trim());
		assertEquals("电子元器件", ((TextView) activity.findViewById(R.id.prod_name)).getText().toString());

		// bottom switches between base info (child 0) and products (child 1) through btn_base_info
		// and btn_prod.
		ViewSwitcher tabs = (ViewSwitcher) activity.findViewById(R.id.bottom);
		assertEquals(View.VISIBLE, tabs.getVisibility());
		assertEquals(0, tabs.getDisplayedChild());
		activity.findViewById(R.id.btn_prod).performClick();
		assertEquals(1, tabs.getDisplayedChild());
		activity.findViewById(R.id.btn_base_info).performClick();
		assertEquals(0, tabs.getDisplayedChild());

		// Robolectric's MimeTypeMap has no mappings until one is added, so mp4 is registered for
		// the video intent's type.
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
		// The video opens outside the app: ACTION_VIEW on the company's video URL, typed from its
		// extension.
		activity.findViewById(R.id.enterprise_video).performClick();
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("http://video.example/1001.mp4", video.getDataString());
		assertEquals("video/mp4", video.getType());
	}

	@Test
	public void anUnknownCompanyHidesThePageAndShowsTheMessage() throws Exception {
		EnterpriseInfoActivity activity = company("9999");
		await(() -> "未找到该企业".equals(ShadowToast.getTextOfLatestToast()));
		// An unknown id hides the tab bar and toasts the server's message.
		assertEquals(View.GONE, activity.findViewById(R.id.bottom).getVisibility());
	}

	@Test
	public void withoutANetworkOrAnAnswerRequestsFailWithNetError() throws Exception {
		String netError = RuntimeEnvironment.getApplication().getString(R.string.net_error);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network, the request is refused before any connection, so the toast is
		// there right after setup.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		search("101");
		assertEquals(netError, ShadowToast.getTextOfLatestToast());

		// The network is back but the server is down, so the request is made, fails, and toasts
		// net_error later.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		server.stop();
		try {
			ShadowToast.reset();
			search("101");
			await(() -> netError.equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			startPortal();
		}
	}

	private static SearchCompanyResultListActivity search(String regionId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCompanyResultListActivity.class)
				.putExtra("regionId", regionId).putExtra("keyWord", "");
		return Robolectric.buildActivity(SearchCompanyResultListActivity.class, intent).setup().get();
	}

	private static EnterpriseInfoActivity company(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInfoActivity.class)
				.putExtra("id", id).putExtra("value", 0);
		return Robolectric.buildActivity(EnterpriseInfoActivity.class, intent).setup().get();
	}

	private static ListAdapter rows(ListView list) {
		// Strips the header and footer wrapper, leaving only company rows.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** Shows the last company row, then ends the scroll as a finger would. */
	private static void scrollToEnd(PullToRefreshListView results) throws Exception {
		ListView list = results.getRefreshableView();
		// the last row before the pull-to-refresh footer
		int last = list.getCount() - 2;
		list.setSelection(last);
		// setSelection takes effect on layout, so the test polls until the row is really visible.
		await(() -> list.getLastVisiblePosition() >= last);
		// An IDLE scroll state with the last row visible is when the activity asks for the next
		// page, as the paging test relies on.
		results.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
