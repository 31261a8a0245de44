package com.ixreto.pensiuniFridman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixreto.pinsuini.data.AppDataManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import notification.PushNotificationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: brings up the stand-in backend and runs the app as Android would, under
 * Robolectric. Background tasks run on real threads, as on a device.
 */
public class AppHost {
	static final Path POSTS = Paths.get("target", "backend-posts.txt");
	private static boolean backendUp;

	/**
	 * Starts the launcher activity, lets its background loads finish in real time, then lets the
	 * 6-second splash run out.
	 */
	static Activity launch() throws Exception {
		Activity activity = splash();
		await(() -> {
			AppDataManager data = AppDataManager.getInstance();
			return data.url_rss != null && data.getAbout() != null
					&& PushNotificationService.getInstance().getGCMKey() != null;
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		return activity;
	}

	/** Starts the manifest's launcher activity in a new process, with the backend up, and returns it. */
	static Activity splash() throws Exception {
		if (!backendUp) {
			Files.deleteIfExists(POSTS);
			Backend.start(POSTS);
			backendUp = true;
		}
		// A new process starts without the push service's singleton.
		ReflectionHelpers.setStaticField(PushNotificationService.class, "instance", null);
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> splash = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(splash, launcher).setup().get();
	}

	/** Follows the launch into the main screen and waits for its news ticker. */
	static MainActivity launchToMain() throws Exception {
		MainActivity main = open(launch(), MainActivity.class);
		TextView rss = main.findViewById(R.id.rss);
		await(() -> rss.getText().length() > 0);
		return main;
	}

	/** Starts the activity that from started last, as Android would, after checking its class. */
	static <T extends Activity> T open(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Runs the main thread's queue until done holds, for up to 20 seconds. */
	static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}

	/** The forms that the backend recorded on route, oldest first. */
	static List<Map<String, String>> posts(String route) {
		List<Map<String, String>> posts = new ArrayList<>();
		for (String line : lines()) {
			if (!line.startsWith(route + " "))
				continue;
			Map<String, String> form = new HashMap<>();
			for (String field : line.substring(route.length() + 1).split("&")) {
				String[] pair = field.split("=", 2);
				form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
			}
			posts.add(form);
		}
		return posts;
	}

	private static List<String> lines() {
		try {
			return Files.exists(POSTS) ? Files.readAllLines(POSTS) : new ArrayList<String>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
