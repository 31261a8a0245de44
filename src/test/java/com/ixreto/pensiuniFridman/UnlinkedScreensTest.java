/*
 * Builds the myfile and whoweare activities directly after launching the app, then checks that
 * myfile's web view last loaded the my-folder address and that whoweare carries the contact form's
 * views.
 */
package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

	@Test
	public void myfileShowsMyFolderAndWhoweareShowsTheContactLayout() throws Exception {
		AppHost.launch();
		myfile file = Robolectric.buildActivity(myfile.class).setup().get();
		// getLastLoadedUrl reports only the most recent load, so any later load by the activity
		// would change it.
		assertEquals("https://example.com/myfolder", shadowOf(file.webview).getLastLoadedUrl());
		whoweare who = Robolectric.buildActivity(whoweare.class).setup().get();
		// A missing id makes findViewById return null, which fails instanceof.
		for (int field : new int[] { R.id.fullname, R.id.mobile, R.id.email, R.id.comments })
			assertTrue(who.findViewById(field) instanceof EditText);
		assertTrue(who.findViewById(R.id.call) instanceof ImageButton);
		assertTrue(who.findViewById(R.id.submit) instanceof ImageView);
	}
}
