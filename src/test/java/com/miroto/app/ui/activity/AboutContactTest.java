/*
 * Robolectric tests for the About and Contact us screens, opened from MainActivity's side menu and
 * served by the PortalServer that Portal starts. A screen is opened by clicking its menu row and
 * building the intent MainActivity recorded. The tests then fill the form, submit, and poll the
 * main looper for the reply. The server's contacts list persists across this class's tests, so
 * checks read its last entry.
 */
package com.miroto.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miroto.app.R;
import com.miroto.app.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** About and Contact us, opened from the side menu, against the portal's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutContactTest extends Portal {

	@Test
	public void aboutShowsTheServersText() throws Exception {
		// Row 0 opens AboutActivity, whose header title must equal the menu's about string.
		AboutActivity about = fromMenu(0, AboutActivity.class);
		assertEquals(about.getString(R.string.about), header(about, R.id.title).getText().toString());
		final TextView text = (TextView) about.findViewById(R.id.about_msg);
		// The text arrives from a request off the main thread, so the test polls until the view is
		// non-empty.
		await(() -> text.length() > 0);
		assertTrue(text.getText().toString().startsWith("企业信用信息查询平台"));
	}

	@Test
	public void contactUsSendsTheMessageWithItsCategory() throws Exception {
		ContactUsActivity contact = fromMenu(1, ContactUsActivity.class);
		fill(contact, "王芳", "13812345678", "wf@example.com", "希望增加企业年报查询");
		TextView opinion = (TextView) contact.findViewById(R.id.opinion);
		TextView problem = (TextView) contact.findViewById(R.id.problem);
		// Picking the problem category highlights it (white text, button_bg_n background) and
		// clears the opinion option.
		problem.performClick();
		assertEquals(Color.WHITE, problem.getCurrentTextColor());
		assertEquals(R.drawable.button_bg_n, shadowOf(problem.getBackground()).getCreatedFromResId());
		assertEquals(Color.BLACK, opinion.getCurrentTextColor());
		assertNull(opinion.getBackground());

		contact.findViewById(R.id.btn_submit).performClick();
		// The screen finishes only after the server accepts the message, so waiting on isFinishing
		// also waits for the reply.
		await(contact::isFinishing);
		assertEquals("留言成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
		Map<String, String> sent = server.contacts.get(server.contacts.size() - 1);
		assertEquals("王芳", sent.get("ContactName"));
		assertEquals("wf@example.com", sent.get("Email"));
		// The problem category is sent as MessageType 3.
		assertEquals("3", sent.get("MessageType"));

		contact = fromMenu(1, ContactUsActivity.class);
		// 501 NUL characters replaced by one repeated character: one over PortalServer's 500
		// limit, so the server refuses it.
		fill(contact, "王芳", "13812345678", "wf@example.com", new String(new char[501]).replace('\0', '长'));
		contact.findViewById(R.id.btn_submit).performClick();
		await(() -> "留言内容不能超过500字".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(contact.isFinishing());

		// The left header button finishes the screen, as BaseActivity.setActionBar wires it.
		header(contact, R.id.left_btn).performClick();
		assertTrue(contact.isFinishing());
	}

	@Test
	public void fieldsAreCheckedInOrderWithTheirRules() {
		// Valid means 11 digits, a leading 1 and a second digit from 3 to 9. Each rejected case
		// breaks one rule: second digit 2, 10 digits, 12 digits, leading 2, a letter.
		assertTrue(StringUtils.isPhoneNumberValid("13812345678"));
		assertTrue(StringUtils.isPhoneNumberValid("19912345678"));
		for (String phone : new String[] { "12812345678", "1381234567", "138123456789", "23812345678", "1381234567a" }) {
			assertFalse(phone, StringUtils.isPhoneNumberValid(phone));
		}
		assertTrue(StringUtils.isEmail("a.b@example.com"));
		assertTrue(StringUtils.isEmail("x_y+z@mail.example.cn"));
		// Rejected: no @, a one-label domain, an empty label, a space in the local part.
		for (String email : new String[] { "ab.example.com", "a@b", "a@.com", "a b@example.com" }) {
			assertFalse(email, StringUtils.isEmail(email));
		}

		// Each toast is read right after the click with no await, so these checks must finish
		// before any request is made.
		ContactUsActivity contact = Robolectric.setupActivity(ContactUsActivity.class);
		// Each step fills in the field the last step failed on. The messages show the order: name,
		// phone, email and content must be non-empty, and only then are the phone format and email
		// format checked.
		String[][] steps = { { "", "", "", "", "姓名不能为空" }, { "王芳", "", "", "", "手机号码不能为空" },
				{ "王芳", "123", "", "", "邮箱不能为空" }, { "王芳", "123", "wf", "", "内容不能为空" },
				{ "王芳", "123", "wf", "你好", "请输入正确的手机号码" },
				{ "王芳", "13812345678", "wf", "你好", "请输入正确的邮箱地址" } };
		for (String[] step : steps) {
			fill(contact, step[0], step[1], step[2], step[3]);
			contact.findViewById(R.id.btn_submit).performClick();
			assertEquals(step[4], ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Clicks the row without opening the drawer, then builds the target screen from MainActivity's
	 * next started intent.
	 */
	private static <T extends Activity> T fromMenu(int row, Class<T> screen) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// MenuActivity's ListView is the menu container's first child.
		ListView menu = (ListView) main.mMenuDrawer.getMenuContainer().getChildAt(0);
		menu.performItemClick(null, row, row);
		return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private static TextView header(Activity activity, int id) {
		// Header views are found in the custom view set by BaseActivity.setActionBar.
		return (TextView) activity.getActionBar().getCustomView().findViewById(id);
	}

	/**
	 * All four fields are set every time, so no earlier value leaks into the next step.
	 */
	private static void fill(ContactUsActivity contact, String name, String phone, String email, String content) {
		((EditText) contact.findViewById(R.id.name)).setText(name);
		((EditText) contact.findViewById(R.id.phone)).setText(phone);
		((EditText) contact.findViewById(R.id.email)).setText(email);
		((EditText) contact.findViewById(R.id.content)).setText(content);
	}
}
