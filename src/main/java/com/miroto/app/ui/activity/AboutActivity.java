/*
 * Screen that shows the app's about text fetched from the server. On creation it sets the title,
 * shows a progress dialog and sends a GET with no parameters. The callback always dismisses the
 * dialog first. On a parsed response with rel set, it puts the object text into the injected
 * TextView. Otherwise it shows the server's message, or a network-error toast when the request or
 * parsing fails. The click and message handlers do nothing.
 */
package com.miroto.app.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.model.About;
import com.miroto.app.utils.ToastUtil;
import com.miroto.app.utils.xUtilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.about)
public class AboutActivity extends BaseActivity implements View.OnClickListener {

	@ViewInject(R.id.about_msg)
	private TextView aboutMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar(this, getString(R.string.about));
		// Left empty, so the request carries no query parameters.
		Map<String, String> params = new HashMap<String, String>();
		showProgressDialog();
		xUtilsHttp.httpGet(Constants.GET_ABOUT_INFO, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						dismissProgressDialog();
						// An empty body leaves the text view blank and shows no toast, unlike the
						// failure path.
						if (!TextUtils.isEmpty(arg0.result)) {
							try {
								// A body of literally "null" makes Gson return null, and the
								// resulting NullPointerException on isRel() lands in the catch
								// below.
								About about = new Gson().fromJson(arg0.result,
										About.class);
								if (about.isRel()) {
									aboutMsg.setText(about.getObj());
								} else {
									// rel is false here, so the server's own message is shown
									// instead of the generic network error.
									ToastUtil.makeText(AboutActivity.this,
											about.getMsg(), Toast.LENGTH_SHORT);
								}
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtil.makeText(AboutActivity.this,
										getString(R.string.net_error),
										Toast.LENGTH_SHORT);
							}
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						dismissProgressDialog();
						ToastUtil.makeText(AboutActivity.this,
								getString(R.string.net_error),
								Toast.LENGTH_SHORT);
					}
				});
	}

	@Override
	protected void handleMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {

	}

}
