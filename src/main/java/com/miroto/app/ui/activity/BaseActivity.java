/*
 * Base for the app's screens. onCreate runs xUtils view injection, so a subclass's annotated
 * fields are bound once super.onCreate returns. It also offers a custom header bar whose left
 * button finishes a given activity, and a progress dialog that is built lazily and then reused.
 * Every message sent to mHandler goes to the abstract handleMessage, which each subclass must
 * supply.
 */
package com.miroto.app.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.miroto.app.R;
import com.lidroid.xutils.ViewUtils;

public abstract class BaseActivity extends Activity {

	private Dialog mProgressDialog;

	/** 交给子类的 handleMessage 处理 */
	protected Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// The Handler is built with no looper argument while the activity is constructed, so
			// it is bound to that thread's looper and delivers there.
			BaseActivity.this.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses must call super.onCreate before touching injected views.
		ViewUtils.inject(this);
	}

	/** R.layout.header 作为标题栏：标题文字，左侧按钮关闭页面 */
	protected void setActionBar(final Activity activity, String title) {
		View header = LayoutInflater.from(activity).inflate(R.layout.header, null);
		((TextView) header.findViewById(R.id.title)).setText(title);
		header.findViewById(R.id.left_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		// Needs a theme with an action bar, because getActionBar gives null otherwise.
		ActionBar actionBar = activity.getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(header, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
	}

	protected void showProgressDialog() {
		// Built on the first call only. Later calls show the same dialog again.
		if (mProgressDialog == null) {
			mProgressDialog = new Dialog(this, R.style.Theme_Progress_Dialog);
			mProgressDialog.setContentView(R.layout.custom_progress_dialog);
		}
		mProgressDialog.show();
	}

	protected void dismissProgressDialog() {
		// Does nothing if the dialog was never built or is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	protected abstract void handleMessage(Message msg);
}
