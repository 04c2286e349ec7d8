/*
 * Contact form with name, phone, email and message fields, plus four tappable category views.
 * Tapping a category sets the message type code sent to the server ("1" to "4") and moves the
 * highlight to the tapped view. Submit first validates the fields and shows at most one toast. If
 * validation passes, it posts the form and shows a progress dialog until the callback. The
 * server's message is toasted either way, but the screen closes only when rel is true.
 */
package com.miroto.app.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.miroto.app.Constants;
import com.miroto.app.R;
import com.miroto.app.model.Result;
import com.miroto.app.utils.StringUtils;
import com.miroto.app.utils.ToastUtil;
import com.miroto.app.utils.xUtilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.contact_us)
public class ContactUsActivity extends BaseActivity {

	@ViewInject(R.id.name)
	private EditText	mNameEt;
	@ViewInject(R.id.phone)
	private EditText	mPhoneEt;
	@ViewInject(R.id.email)
	private EditText	mEmailEt;
	@ViewInject(R.id.content)
	private EditText	mContentEt;

	/**
	 * Starts as the opinion view, which matches the default type code, so the first category tap
	 * clears that view's style.
	 */
	private View		mCurrentCatView;

	/**
	 * These are sent verbatim as the MessageType parameter; onCatClick maps each category view id
	 * to one of them.
	 */
	private final String	MSG_OPINION		= "1";
	private final String	MSG_ERROR		= "2";
	private final String	MSG_PROBLEM		= "3";
	private final String	MSG_COOPERATION	= "4";

	private String			mMsgType		= MSG_OPINION;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		setActionBar(this, getString(R.string.contact_us_title));
		mCurrentCatView = findViewById(R.id.opinion);
	}

	@OnClick(R.id.btn_submit)
	public void onSubmitClick(View v) {
		submit();
	}

	/**
	 * Checks run in a fixed order and the first failure wins. All four emptiness checks come
	 * before the phone and email format checks. For example, an empty name with a malformed email
	 * reports only the name.
	 */
	private boolean checkNull() {
		boolean flag = true;
		// Trimmed, so text made only of spaces counts as empty.
		String name = mNameEt.getText().toString().trim();
		String mobile = mPhoneEt.getText().toString().trim();
		String email = mEmailEt.getText().toString().trim();
		String content = mContentEt.getText().toString().trim();
		String msg = "";
		if (TextUtils.isEmpty(name)) {
			flag = false;
			msg = "姓名不能为空";
		} else if (TextUtils.isEmpty(mobile)) {
			flag = false;
			msg = "手机号码不能为空";
		} else if (TextUtils.isEmpty(email)) {
			flag = false;
			msg = "邮箱不能为空";
		} else if (TextUtils.isEmpty(content)) {
			flag = false;
			msg = "内容不能为空";
		} else if (!StringUtils.isPhoneNumberValid(mobile)) {
			flag = false;
			msg = "请输入正确的手机号码";
		} else if (!StringUtils.isEmail(email)) {
			flag = false;
			msg = "请输入正确的邮箱地址";
		}
		if (!flag) {
			ToastUtil.makeText(this, msg, Toast.LENGTH_SHORT);
		}
		return flag;
	}

	private void submit() {
		if (checkNull()) {
			showProgressDialog();
			Map<String, String> params = new HashMap<String, String>();
			// The posted values are the raw, untrimmed text. The trimmed copies above are used
			// only for validation.
			params.put("ContactName", mNameEt.getText().toString());
			params.put("Phone", mPhoneEt.getText().toString());
			params.put("Email", mEmailEt.getText().toString());
			params.put("MessageType", mMsgType);
			params.put("Content", mContentEt.getText().toString());
			xUtilsHttp.httpPost(Constants.ADD_CONTACT, params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> arg0) {
					dismissProgressDialog();
					if (!TextUtils.isEmpty(arg0.result)) {
						try {
							Result result = new Gson().fromJson(arg0.result, Result.class);
							// Both branches toast the server's message. Only success closes the
							// screen, so after a rejection the user keeps their input.
							if (result.isRel()) {
								ToastUtil.makeText(ContactUsActivity.this, result.getMsg(), Toast.LENGTH_SHORT);
								finish();
								return;
							} else {
								ToastUtil.makeText(ContactUsActivity.this, result.getMsg(), Toast.LENGTH_SHORT);
								return;
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Reached only when the body is empty or parsing throws, since both parsed
					// branches return.
					ToastUtil.makeText(ContactUsActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);

				}

				@Override
				public void onFailure(HttpException arg0, String arg1) {
					dismissProgressDialog();
					ToastUtil.makeText(ContactUsActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);
				}
			});
		}

	}

	/**
	 * Closes the form without submitting; anything typed is discarded.
	 */
	@OnClick(R.id.left_btn)
	public void onLeftClick(View v) {
		finish();
	}

	@OnClick({ R.id.opinion, R.id.error, R.id.problem, R.id.cooperation })
	public void onCatClick(View v) {
		switch (v.getId()) {
			case R.id.opinion:
				mMsgType = MSG_OPINION;
				break;
			case R.id.error:
				mMsgType = MSG_ERROR;
				break;
			case R.id.problem:
				mMsgType = MSG_PROBLEM;
				break;
			case R.id.cooperation:
				mMsgType = MSG_COOPERATION;
				break;
			default:
				break;
		}
		// Runs for every category tap. Tapping the current category again clears and reapplies the
		// same highlight, so it stays selected.
		changCatBtnBg(v);
	}

	/**
	 * Assumes every category view is a TextView, because both the old and the new view are cast to
	 * it. The old view loses its background and turns black; the new one turns white and gets
	 * button_bg_n.
	 */
	private void changCatBtnBg(final View v) {
		if (mCurrentCatView != null) {
			mCurrentCatView.setBackgroundDrawable(null);
			((TextView) mCurrentCatView).setTextColor(getResources().getColor(R.color.black));
		}
		mCurrentCatView = v;
		((TextView) mCurrentCatView).setTextColor(getResources().getColor(R.color.white));
		mCurrentCatView.setBackgroundResource(R.drawable.button_bg_n);
	}

	@Override
	protected void handleMessage(Message msg) {

	}

}
