/*
 * Robolectric tests of AppDataManager's state and static helpers: the terms flag must survive a
 * reset of the singleton, navigation must fall back through three intent targets, and the call
 * action must build a tel: intent.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ixreto.pinsuini.data.AppDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void termsFlagPersistsAcrossANewInstance() {
		// Resetting both before and after the write makes the final read come from a fresh
		// instance, so the test passes only if the flag was stored outside memory.
		AppDataManager.reset();
		AppDataManager.getInstance(app).setUserAcceptedTerms(true);
		AppDataManager.reset();
		assertTrue(AppDataManager.getInstance(app).isUserAcceptedTerms());
	}

	@Test
	public void navigationTriesWazeThenGoogleNavigationThenTheStorePage() {
		// With activity checking on, an intent that no registered handler resolves fails to start,
		// as on a device.
		shadowOf(app).checkActivities(true);
		// Targets are registered least preferred first. On the first pass only the store page
		// resolves, so it must open. On the second pass the google.navigation link also resolves
		// and must win. On the third pass the waze link must win.
		String[] targets = { "https://play.google.com/store/apps/details?id=com.waze", "google.navigation:q=32.08,34.78",
				"waze://?ll=32.08,34.78&navigate=yes" };
		for (String target : targets) {
			ResolveInfo handler = new ResolveInfo();
			handler.activityInfo = new ActivityInfo();
			handler.activityInfo.packageName = "handler.of." + Uri.parse(target).getScheme();
			handler.activityInfo.name = "Handler";
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(target)), handler);
			AppDataManager.openNavigationApplication(screen, "32.08,34.78");
			assertEquals(Uri.parse(target), shadowOf(app).getNextStartedActivity().getData());
		}
	}

	@Test
	public void callActionDials() {
		AppDataManager.openCallAction(screen, "03-5551234");
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:03-5551234"), call.getData());
	}
}
