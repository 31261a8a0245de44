/*
 * Stand-in for Google Play services' GoogleCloudMessaging, which is not served here and whose push
 * service can't be had: only the two members that the app calls. register issues a new
 * registration token for this install instead of asking the push service for one.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	private final Context context;

	private GoogleCloudMessaging(Context context) {
		this.context = context;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context);
	}

	public String register(String... senderIds) throws IOException {
		return context.getPackageName() + ":" + UUID.randomUUID();
	}
}
