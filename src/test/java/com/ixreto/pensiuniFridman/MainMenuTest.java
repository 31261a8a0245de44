/*
 * Robolectric tests of the main screen's tiles, run after a full launch. Each tile is clicked, and
 * the screen it starts is built and checked for its page or data, its loader, its title or logo,
 * and its back button. The two menu tiles toggle a row of choices. One tile's press effect is
 * checked through raw touch events.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixreto.pinsuini.data.AppDataManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private MainActivity main;

	@Before
	public void launch() throws Exception {
		main = AppHost.launchToMain();
	}

	@Test
	public void myFolderLooksPressedWhileHeldAndOpensTheBrowser() {
		View tile = main.findViewById(R.id.myfolder);
		// The down event must swap the tile's image for its pressed one; the click itself needs
		// the matching up event.
		tile.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.imgfolder).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.contact33).getVisibility());
		tile.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		// Android posts the click for an up event instead of running it during dispatch, so the
		// looper is idled before the started browser is looked for.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.imgfolder).getVisibility());
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("https://example.com/myfolder"), browser.getData());
	}

	@Test
	public void travelShowsItsPage() {
		main.findViewById(R.id.travel).performClick();
		assertWebScreen(AppHost.open(main, travel.class), "https://example.com/travel", "");
	}

	@Test
	public void travelAndYoutubeCloseWhenTheLinksAreGone() {
		// With the singleton reset and the launch's links gone, the travel and youtube screens
		// must finish as soon as they are built.
		AppDataManager.reset();
		main.findViewById(R.id.travel).performClick();
		assertTrue(AppHost.open(main, travel.class).isFinishing());
		main.findViewById(R.id.youtube).performClick();
		assertTrue(AppHost.open(main, youtube.class).isFinishing());
	}

	@Test
	public void pensionClearingHouseShowsItsPage() {
		main.findViewById(R.id.pension).performClick();
		assertWebScreen(AppHost.open(main, masleka.class), "https://example.com/masleka", "");
	}

	@Test
	public void whoWeAreShowsTheAboutTextRightToLeft() {
		main.findViewById(R.id.whoarewe).performClick();
		about screen = AppHost.open(main, about.class);
		WebView web = screen.findViewById(R.id.txtabout);
		// The about screen loads its HTML through loadDataWithBaseURL rather than from a URL, so
		// the page text is read from the WebView's shadow.
		String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(page.startsWith("<html><head><body dir='rtl'><h2>מי אנחנו</h2>"));
		assertLoaderBackAndTitle(screen, web, "");
	}

	@Test
	public void youtubeAndFacebookShowTheirPages() {
		main.findViewById(R.id.youtube).performClick();
		assertWebScreen(AppHost.open(main, youtube.class), "https://example.com/youtube", "Youtube");
		main.findViewById(R.id.facebookImg).performClick();
		assertWebScreen(AppHost.open(main, facebook.class), "https://example.com/facebook", "Facebook");
	}

	@Test
	public void calculatorsMenuOpensItsChoicesAndClosesOnTheSecondTap() {
		assertMenu(R.id.calculators, R.id.calcMenu, R.id.shpitzer, shpitzerCalc.class, R.id.futureSave, futureCalc.class);
	}

	@Test
	public void contactMenuOpensItsChoicesAndClosesOnTheSecondTap() {
		assertMenu(R.id.contactus, R.id.contactMenu, R.id.contact22, contactus.class, R.id.friends22, contactFriend.class);
	}

	/**
	 * After each tap, 300 ms of looper time let the menu's change finish. After the first tap both
	 * choices must be enabled and each must open its screen. A second tap must hide the menu and
	 * disable both choices again.
	 */
	private void assertMenu(int tile, int menuId, int first, Class<? extends BaseActivity> firstScreen, int second,
			Class<? extends BaseActivity> secondScreen) {
		View menu = main.findViewById(menuId);
		View firstChoice = main.findViewById(first);
		View secondChoice = main.findViewById(second);
		main.findViewById(tile).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertTrue(firstChoice.isEnabled() && secondChoice.isEnabled());
		firstChoice.performClick();
		AppHost.open(main, firstScreen);
		secondChoice.performClick();
		AppHost.open(main, secondScreen);
		main.findViewById(tile).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.GONE, menu.getVisibility());
		assertFalse(firstChoice.isEnabled() || secondChoice.isEnabled());
	}

	private static void assertWebScreen(BaseActivity screen, String url, String title) {
		WebView web = screen.findViewById(R.id.web);
		// Robolectric's WebView fetches nothing, so only the last requested URL can be checked.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertLoaderBackAndTitle(screen, web, title);
	}

	/** The loader shows until the page has finished; the title shows, or the logo for none; back closes. */
	static void assertLoaderBackAndTitle(BaseActivity screen, WebView web, String title) {
		View loader = screen.findViewById(R.id.loaderInWeb);
		assertEquals(View.VISIBLE, loader.getVisibility());
		// The finished callback is called by hand, since no page ever finishes loading under
		// Robolectric.
		shadowOf(web).getWebViewClient().onPageFinished(web, "");
		assertEquals(View.GONE, loader.getVisibility());
		assertTitle(screen, title);
		screen.findViewById(R.id.backBtn2).performClick();
		assertTrue(screen.isFinishing());
	}

	static void assertTitle(BaseActivity screen, String title) {
		assertEquals(title, ((TextView) screen.findViewById(R.id.title)).getText().toString());
		// An empty title means the logo shows in its place; any other title hides the logo.
		assertEquals(title.isEmpty() ? View.VISIBLE : View.GONE, screen.findViewById(R.id.logo).getVisibility());
	}
}
