/*
 * Robolectric tests of the launch path. A normal launch must load the backend's links and about
 * text, then fade from the splash into the main screen. No network, a slow link download or a
 * failed one each change what the splash does. The last test checks the news ticker's text.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixreto.pinsuini.data.AppDataManager;

import java.time.Duration;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchLoadsTheBackendThenFadesIntoMain() throws Exception {
		Activity splash = AppHost.launch();
		AppDataManager data = AppDataManager.getInstance();
		assertEquals("https://example.com/travel", data.url_travel);
		assertEquals("03-5551234", data.url_phonenumber);
		assertTrue(data.getAbout().contains("מי אנחנו"));
		assertTrue(splash.isFinishing());
		assertEquals(R.animator.fadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.animator.fadeout, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
		AppHost.open(splash, MainActivity.class);
	}

	@Test
	public void withoutNetworkSaysSoAndCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network leaves the device with no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Seven seconds of looper time cover the 6-second splash with time to spare.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertEquals("האפליקציה צריכה חיבור אינטרנט זמין !!", ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void slowLinksKeepTheSplashRunningUntilTheyAreInThenMainOpens() throws Exception {
		// The backend holds the link reply for 2000 ms of real time, while idleFor only advances
		// Robolectric's clock. After six simulated seconds the download is still pending, and the
		// splash must not have moved on.
		Backend.linksDelay = 2000;
		try {
			Activity splash = AppHost.splash();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
			assertFalse(AppDataManager.downloadComplete);
			assertNull(shadowOf(splash).getNextStartedActivity());
			AppHost.await(() -> AppDataManager.downloadComplete);
			assertEquals("https://example.com/travel", AppDataManager.getInstance().url_travel);
			// Once the links are in, a further 500 ms of looper time must be enough for the main
			// screen to start.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			AppHost.open(splash, MainActivity.class);
		} finally {
			Backend.linksDelay = 0;
		}
	}

	@Test
	public void failedLinkDownloadSaysSoAndCloses() throws Exception {
		// A failing get-url route makes the link download fail, which must show the network error
		// and close the splash without opening any screen.
		Backend.down.add("get-url");
		try {
			Activity splash = AppHost.splash();
			AppHost.await(() -> ShadowToast.shownToastCount() > 0);
			assertEquals("קיימת בעית חיבור עם הרשת .. נסה מאוחר יותר", ShadowToast.getTextOfLatestToast());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
			assertTrue(splash.isFinishing());
			assertNull(shadowOf(splash).getNextStartedActivity());
		} finally {
			Backend.down.clear();
		}
	}

	@Test
	public void tickerShowsEachItemOfTheFeed() throws Exception {
		MainActivity main = AppHost.launchToMain();
		// Each feed item must appear as its title, a colon and its text, with runs of spaces
		// around and between the items.
		assertEquals(" דמי ניהול: דמי הניהול בקרנות הפנסיה ירדו   ביטוח נסיעות: לפני הטיסה כדאי לבדוק את הכיסוי  ",
				((TextView) main.findViewById(R.id.rss)).getText().toString());
	}
}
