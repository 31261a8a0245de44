/*
 * Robolectric tests of push setup and delivery. A first launch must store a token in the
 * MainActivity preferences and post it to the backend's login route, and a token already stored
 * must be kept and posted unchanged. A push broadcast with a message must raise one notification
 * that opens the splash, and one without a message must raise none.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The token is read from, and seeded into, the _gcmKey entry of this private preferences file.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);

	@Test
	public void firstLaunchStoresATokenAndPostsItToLogin() throws Exception {
		AppHost.launchToMain();
		String token = prefs.getString("_gcmKey", "");
		// A new token must start with the app's package name and a colon, and must be posted with
		// device_type 2.
		assertTrue(token.startsWith("com.ixreto.pensiuniFridman:"));
		assertEquals("2", awaitLogin(token).get("device_type"));
	}

	@Test
	public void aStoredTokenSkipsTheRegistration() throws Exception {
		prefs.edit().putString("_gcmKey", "stored-token").commit();
		AppHost.launchToMain();
		assertEquals("stored-token", prefs.getString("_gcmKey", ""));
		awaitLogin("stored-token");
	}

	@Test
	public void pushMessageNotifiesAndItsTapOpensSplash() {
		List<Notification> notifications = receive(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "עדכון חדש"));
		assertEquals(1, notifications.size());
		Notification notification = notifications.get(0);
		assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("עדכון חדש", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Splash.class.getName(), tap.getComponent().getClassName());
		assertEquals("עדכון חדש", tap.getStringExtra("message"));
	}

	@Test
	public void pushWithoutMessageNotifiesNothing() {
		assertEquals(0, receive(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("event", "x")).size());
	}

	private List<Notification> receive(Intent broadcast) {
		app.sendBroadcast(broadcast);
		// Idling the main looper delivers the broadcast to its receiver before the notifications
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/**
	 * The login post may reach the backend after the launch returns, so this polls the recorded
	 * posts until one carries this token, then returns the first such form.
	 */
	private static Map<String, String> awaitLogin(String token) throws Exception {
		AppHost.await(() -> login(token) != null);
		return login(token);
	}

	private static Map<String, String> login(String token) {
		return AppHost.posts("login").stream().filter(post -> token.equals(post.get("device_token"))).findFirst().orElse(null);
	}
}
