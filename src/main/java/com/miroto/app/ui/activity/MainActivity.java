/*
 * Hosts the home search screen inside a MenuDrawer set up by MenuActivity. The user picks a city
 * through CitySelectorActivity, whose returned regionId and label are kept here, and types a
 * keyword. The search button passes both to SearchCompanyResultListActivity. The left drawer's
 * items open other screens, and the back key first closes an open drawer, then needs a second
 * press within five seconds to leave.
 */
package com.miroto.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.miroto.app.R;
import com.miroto.app.model.Item;
import com.miroto.app.utils.ToastUtil;
import com.lidroid.xutils.util.LogUtils;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class MainActivity extends MenuActivity implements View.OnClickListener {

	private TextView mSettings;
	private TextView mSearch;
	private View mSelectorCity;
	private EditText mKeyWordEt;
	private TextView mAddress;

	private final int REQ_SELECOTR_CITY_REQUEST_CODE = 10000;

	/**
	 * Stays null until a city is chosen, so a search before then sends a null regionId.
	 */
	private String mRegionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.e("onCreate");
		init();
	}

	/**
	 * Views are looked up through mMenuDrawer because the layout is installed as the drawer's
	 * content, not with setContentView.
	 */
	private void init() {
		mMenuDrawer.setContentView(R.layout.main);
		mMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
		mMenuDrawer.setDrawerIndicatorEnabled(true);

		mSettings = (TextView) mMenuDrawer.findViewById(R.id.btn_set);
		mSettings.setOnClickListener(this);

		mSearch = (TextView) mMenuDrawer.findViewById(R.id.btn_search);
		mSearch.setOnClickListener(this);

		mSelectorCity = mMenuDrawer.findViewById(R.id.selector_city);
		mSelectorCity.setOnClickListener(this);

		mKeyWordEt = (EditText) mMenuDrawer.findViewById(R.id.keyword_ed);
		mAddress = (TextView) mMenuDrawer.findViewById(R.id.address);
	}

	@Override
	protected void handleMessage(Message msg) {
	}

	@Override
	protected void onMenuItemClicked(int position, Item item) {
		final int res = item.getmIconRes();
		LogUtils.e("res:"+res);
		switch (res) {
		case R.drawable.about_icon:
			startActivity(new Intent(this, AboutActivity.class));
			break;

		case R.drawable.phone_icon:
			startActivity(new Intent(this, ContactUsActivity.class));
			break;

		case R.drawable.qr_code_icon:
			startActivity(new Intent(this, MipcaActivityCapture.class));
			break;

		// Items with other icons only close the drawer.
		default:
			mMenuDrawer.closeMenu();
			break;
		}
	}

	@Override
	protected int getDragMode() {
		return MenuDrawer.MENU_DRAG_CONTENT;
	}

	@Override
	protected Position getDrawerPosition() {
		return Position.LEFT;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_set:
			mMenuDrawer.openMenu(true);
			break;
		case R.id.selector_city:
			startActivityForResult(new Intent(this, CitySelectorActivity.class), REQ_SELECOTR_CITY_REQUEST_CODE);
			break;
		case R.id.btn_search:
			Intent intent = new Intent(this, SearchCompanyResultListActivity.class);
			intent.putExtra("regionId", mRegionId);
			// The keyword is trimmed, so text made only of spaces is sent as an empty string.
			intent.putExtra("keyWord", mKeyWordEt.getText().toString().trim());
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.e("mRegionId:"+mRegionId);
		// Only a successful return from the city picker with data updates the region and its
		// label; a cancelled pick keeps the previous choice.
		if (resultCode == RESULT_OK && requestCode == REQ_SELECOTR_CITY_REQUEST_CODE && data != null) {
			mRegionId = data.getStringExtra("regionId");
			String text = data.getStringExtra("text");
			mAddress.setText(text);
		}
	}
	
	
	/**
	 * Set to -1, so the first back press is always at least 5000 ms after it and shows the hint.
	 */
	private long lastTimeClickExit = -1;
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// An open drawer takes the back key first.
		if (keyCode == KeyEvent.KEYCODE_BACK && mMenuDrawer.isMenuVisible()) {
			mMenuDrawer.closeMenu();
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long currentTimeClickExit = System.currentTimeMillis();
			// Example: a press at 10000 ms stores 10000 and shows the hint. A press at 13000 ms is
			// 3000 ms later and goes on to the default handling. A press at 16000 ms would be 6000
			// ms later and would show the hint again.
			if (currentTimeClickExit - this.lastTimeClickExit >= 5000L) {
				this.lastTimeClickExit = currentTimeClickExit;
				ToastUtil.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT);
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}

		return super.onKeyDown(keyCode, event);
	}

}
