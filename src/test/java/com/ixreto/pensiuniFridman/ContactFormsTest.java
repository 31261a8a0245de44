/*
 * Robolectric tests of the contact-us and recommend-a-friend forms, run after a full launch to the
 * main screen so the app's data is loaded. Each form is submitted with its fields filled one at a
 * time, and the validation toast is checked after every step. A complete form must open the main
 * screen, show a success toast and leave a new record at its backend route under the expected
 * field names. A further test marks both routes down and checks the failure toasts.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import java.util.Map;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactFormsTest {

	@Before
	public void launch() throws Exception {
		AppHost.launchToMain();
	}

	@Test
	public void contactUsChecksEachFieldInOrderThenPostsTheForm() throws Exception {
		contactus form = Robolectric.buildActivity(contactus.class).setup().get();
		MainMenuTest.assertTitle(form, "צור קשר");
		// The backend's record file may already hold posts from earlier tests, so the count taken
		// first is also the index of the post this test adds.
		int posted = AppHost.posts("contact-us").size();
		submitExpecting(form, "חסר שם");
		form.<EditText>findViewById(R.id.fullname).setText("דנה לוי");
		submitExpecting(form, "טלפון נייד לא תקין");
		form.<EditText>findViewById(R.id.mobile).setText("0501234567");
		submitExpecting(form, "מייל לא תקין");
		// A present but malformed address gets past the emptiness checks, so the missing-comments
		// toast comes next. The format error only shows once every field is filled.
		form.<EditText>findViewById(R.id.email).setText("dana.example.com");
		submitExpecting(form, "חסרה פנייה");
		form.<EditText>findViewById(R.id.comments).setText("בקשה להצעה");
		submitExpecting(form, "מייל לא תקין");
		// While any check fails, no screen opens and nothing reaches the backend.
		assertNull(shadowOf(form).getNextStartedActivity());
		assertEquals(posted, AppHost.posts("contact-us").size());

		form.<EditText>findViewById(R.id.email).setText("dana@example.com");
		form.findViewById(R.id.submit).performClick();
		// The success toast is awaited rather than read at once, because it arrives only after the
		// main screen has been started.
		assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		AppHost.await(() -> "הפנייה נשלחה בהצלחה".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> post = AppHost.posts("contact-us").get(posted);
		assertEquals("דנה לוי", post.get("name"));
		assertEquals("0501234567", post.get("mobile"));
		assertEquals("dana@example.com", post.get("email"));
		assertEquals("בקשה להצעה", post.get("info"));
	}

	@Test
	public void contactUsCallButtonDialsThePhoneLink() {
		contactus form = Robolectric.buildActivity(contactus.class).setup().get();
		form.findViewById(R.id.call).performClick();
		Intent call = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number matches the phone link that the launch loaded from the backend.
		assertEquals(Uri.parse("tel:03-5551234"), call.getData());
	}

	@Test
	public void recommendAFriendChecksEachFieldInOrderThenPostsTheForm() throws Exception {
		contactFriend form = Robolectric.buildActivity(contactFriend.class).setup().get();
		MainMenuTest.assertTitle(form, "המלץ על חבר");
		int posted = AppHost.posts("contact-friends").size();
		submitExpecting(form, "name is required");
		form.<EditText>findViewById(R.id.fullname).setText("דנה לוי");
		submitExpecting(form, "mobile is required");
		form.<EditText>findViewById(R.id.friendphone).setText("0527654321");
		submitExpecting(form, "friend name is required");
		form.<EditText>findViewById(R.id.friendname).setText("יוסי כהן");
		submitExpecting(form, "comments is required");
		assertNull(shadowOf(form).getNextStartedActivity());
		assertEquals(posted, AppHost.posts("contact-friends").size());

		form.<EditText>findViewById(R.id.comments).setText("מחפש ביטוח נסיעות");
		form.findViewById(R.id.submit).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		AppHost.await(() -> "massage sent".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> post = AppHost.posts("contact-friends").get(posted);
		assertEquals("דנה לוי", post.get("name"));
		// The friend's phone field is expected under the key friendMobaile.
		assertEquals("0527654321", post.get("friendMobaile"));
		assertEquals("יוסי כהן", post.get("friendName"));
		assertEquals("מחפש ביטוח נסיעות", post.get("info"));
	}

	@Test
	public void formsSaySoWhenEveryPostFails() throws Exception {
		// Routes listed in Backend.down fail their posts. The finally block clears the list so
		// that later tests see a working backend.
		Backend.down.add("contact-us");
		Backend.down.add("contact-friends");
		try {
			contactus us = Robolectric.buildActivity(contactus.class).setup().get();
			us.<EditText>findViewById(R.id.fullname).setText("דנה לוי");
			us.<EditText>findViewById(R.id.mobile).setText("0501234567");
			us.<EditText>findViewById(R.id.email).setText("dana@example.com");
			us.<EditText>findViewById(R.id.comments).setText("בקשה להצעה");
			awaitToastAfterSubmit(us, "קיימת בעית חיבור עם הרשת .. נסה מאוחר יותר");
			contactFriend friend = Robolectric.buildActivity(contactFriend.class).setup().get();
			friend.<EditText>findViewById(R.id.fullname).setText("דנה לוי");
			friend.<EditText>findViewById(R.id.friendphone).setText("0527654321");
			friend.<EditText>findViewById(R.id.friendname).setText("יוסי כהן");
			friend.<EditText>findViewById(R.id.comments).setText("מחפש ביטוח נסיעות");
			awaitToastAfterSubmit(friend, "message not sent");
		} finally {
			Backend.down.clear();
		}
	}

	/**
	 * Validation toasts show within the click, but the failure toast follows the post. So this
	 * counts the toasts shown before the click and waits for one more before reading the latest.
	 */
	private static void awaitToastAfterSubmit(BaseActivity form, String message) throws InterruptedException {
		int shown = ShadowToast.shownToastCount();
		form.findViewById(R.id.submit).performClick();
		AppHost.await(() -> ShadowToast.shownToastCount() > shown);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Used only for checks that fail before any post, so the toast is read right after the click
	 * with no waiting.
	 */
	private static void submitExpecting(BaseActivity form, String message) {
		form.findViewById(R.id.submit).performClick();
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}
}
