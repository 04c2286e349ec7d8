/*
 * Sends HTTP GET and POST requests through xUtils after a connectivity check. When no network is
 * active, the callback's onFailure runs at once on the caller's thread with a new HttpException,
 * and no request is made. Otherwise every map entry becomes a query string parameter, the full URL
 * is logged, and a new HttpUtils sends the request, which reports back through the same callback.
 */
package com.miroto.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miroto.app.MyApplication;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class xUtilsHttp {

	/**
	 * Parameters go into the query string here too, not into a form body.
	 */
	public static void httpPost(String url, Map<String, String> params,
			RequestCallBack<String> callBack) {
		if (!isNetWorkConnected(MyApplication.getContext())) {
			callBack.onFailure(new HttpException(), "无可用网络");
		} else {
			RequestParams requestParams = new RequestParams();
			// Built only for the log, and starts with "&": for example
			// url&pageSize=50&pageIndex=1, in HashMap order.
			String queryString = "";
			if (params != null) {
				Set<String> set = params.keySet();
				Iterator<String> iterator = set.iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = params.get(key);
					requestParams.addQueryStringParameter(key, value);
					queryString += ("&" + key + "=" + value);
				}
			}

			LogUtils.e("url:" + url + queryString);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, requestParams,
					callBack);
		}
	}

	public static void httpGet(String url, Map<String, String> params,
			RequestCallBack<String> callBack) {
		if (!isNetWorkConnected(MyApplication.getContext())) {
			callBack.onFailure(new HttpException(), "无可用网络");
		} else {
			RequestParams requestParams = new RequestParams();
			String queryString = "";
			if (params != null) {
				Set<String> set = params.keySet();
				Iterator<String> iterator = set.iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = params.get(key);
					requestParams.addQueryStringParameter(key, value);
					queryString += ("&" + key + "=" + value);
				}
			}

			LogUtils.e("url:" + url + queryString);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, url, requestParams, callBack);
		}
	}

	/**
	 * 检查是否网络连接
	 */
	public static boolean isNetWorkConnected(Context context) {
		// Returns true only when an active network exists and reports itself connected.
		boolean isConnect = false;
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			LogUtils.e("Network not connected,ignore this request!");
		} else {
			isConnect = true;
		}
		return isConnect;
	}
}
