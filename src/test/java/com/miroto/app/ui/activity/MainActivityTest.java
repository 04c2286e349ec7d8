/*
 * Robolectric tests of MainActivity that need no server. They cover application setup, the drawer
 * wrapping the main layout, menu rows starting their screens, and the back key, which closes an
 * open drawer or asks to confirm exit.
 */
package com.miroto.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import com.miroto.app.Constants;
import com.miroto.app.MyApplication;
import com.miroto.app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithTheMainLayoutInsideTheDrawer() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// By the time the first screen is up, the application is MyApplication, the cache dir is
		// set and the image loader is initialised.
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertNotNull(Constants.CACHE_DIR);
		assertTrue(ImageLoader.getInstance().isInited());
		// btn_search sits two levels under the drawer's content container, so the main layout went
		// inside the drawer.
		assertSame(activity.mMenuDrawer.getContentContainer(),
				activity.findViewById(R.id.btn_search).getParent().getParent());
		assertFalse(activity.mMenuDrawer.isMenuVisible());
	}

	@Test
	public void menuOpensItsScreensAndBackClosesIt() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// btn_set opens the drawer. Idling the main looper lets the opening finish before the
		// check.
		activity.findViewById(R.id.btn_set).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mMenuDrawer.isMenuVisible());

		ListView menu = (ListView) activity.mMenuDrawer.getMenuContainer().getChildAt(0);
		Class<?>[] screens = { AboutActivity.class, ContactUsActivity.class, MipcaActivityCapture.class };
		for (int i = 0; i < screens.length; i++) {
			// Rows 0, 1 and 2 start About, Contact us and the scanner, matching MenuActivity's
			// item order. Each intent is taken off the queue before the next click.
			menu.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}

		// With the drawer open, back only closes it and the activity stays.
		back(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.mMenuDrawer.isMenuVisible());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void secondBackWithinFiveSecondsLeaves() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// With the drawer closed, the first back only shows the exit_app toast. The second back
		// comes immediately and finishes the activity.
		back(activity);
		assertEquals(activity.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		back(activity);
		assertTrue(activity.isFinishing());
	}

	private static void back(MainActivity activity) {
		// Sends both halves of a key press, since back handling may act on either event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
