/*
 * Wraps a BaseActivity screen in a side drawer. After injection, it attaches a MenuDrawer behind
 * the content, using the side and drag mode the subclass returns. It fills the drawer with a
 * ListView of three fixed Items. A tap on a row is passed with its position and Item to
 * onMenuItemClicked, so positions 0, 1 and 2 follow the order in which the items are added below.
 */
package com.miroto.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.miroto.app.R;
import com.miroto.app.model.Item;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import java.util.ArrayList;
import java.util.List;

/** 带侧滑菜单的页面：菜单项为关于我们、联系我们、扫一扫 */
public abstract class MenuActivity extends BaseActivity {

	protected MenuDrawer mMenuDrawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getDrawerPosition and getDragMode are called during super.onCreate, so they cannot rely
		// on anything a subclass sets later in its own onCreate.
		mMenuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.BEHIND, getDrawerPosition(), getDragMode());
		mMenuDrawer.setupUpIndicator(this);

		// Final, so the click listener indexes the same list the adapter shows.
		final List<Item> items = new ArrayList<Item>();
		items.add(new Item(getString(R.string.about), R.drawable.about_icon));
		items.add(new Item(getString(R.string.contact_us_title), R.drawable.phone_icon));
		items.add(new Item(getString(R.string.scan_text), R.drawable.qr_code_icon));

		ListView menuList = new ListView(this);
		menuList.setAdapter(new ArrayAdapter<Item>(this, R.layout.menu_row_item, items) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				// Replaces the toString text ArrayAdapter put in the row, since Item does not
				// override toString. The icon below goes to the left, and the zeros leave the top,
				// right and bottom empty.
				row.setText(getItem(position).getmTitle());
				row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getmIconRes(), 0, 0, 0);
				return row;
			}
		});
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list has no header views, so the row position is also the index into items.
				onMenuItemClicked(position, items.get(position));
			}
		});
		mMenuDrawer.setMenuView(menuList);
	}

	protected abstract void onMenuItemClicked(int position, Item item);

	protected abstract int getDragMode();

	protected abstract Position getDrawerPosition();
}
