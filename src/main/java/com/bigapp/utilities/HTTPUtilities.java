/*
 * Network helpers: a connectivity check, and a blocking form POST that URL-encodes a map, writes
 * it as the request body and reads the whole response back as UTF-8 text. Any exception along the
 * way, from encoding, connecting, writing or reading, ends the POST with an empty string.
 */
package com.bigapp.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HTTPUtilities {

	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// before isConnected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Posts the form URL-encoded and returns the response body, or "" on any failure.
	 */
	public static String HttpPostResponse(String url, Map<String, String> form) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> field : form.entrySet()) {
				// An ampersand goes before every field but the first, in the map's iteration
				// order, so {a=1, b=2} becomes a=1&b=2; an empty map posts an empty body.
				if (body.length() > 0)
					body.append('&');
				body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(field.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// HttpURLConnection throws here on an error status such as 404 or 500, so such replies
			// also come back as an empty string.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				response.write(buffer, 0, n);
			in.close();
			connection.disconnect();
			return response.toString("UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
