/*
 * Shows the about text held by AppDataManager in a right-to-left WebView, and closes the screen
 * when that text is not loaded. A loader overlay is shown while the page loads and is hidden once
 * the WebView reports the page finished.
 */
package com.ixreto.pensiuniFridman;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ixreto.pinsuini.data.AppDataManager;

public class about extends BaseActivity implements View.OnClickListener {

	WebView webview;
	String html;
	RelativeLayout loaderinweb;

	@Override
	public void changetitle(String st) {
		super.changetitle(st);
	}

	@Override
	int getLayoutResource() {
		return R.layout.about;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		init();

	}

	private void init() {


		webview = (WebView) findViewById(R.id.txtabout);
		// Leave before any other view is touched when the manager or its about text is absent, so
		// the page never loads with empty content.
		if (AppDataManager.getInstance() == null || AppDataManager.getInstance().getAbout() == null) {
			finish();
			return;
		}
		// The body's dir='rtl' lays the stored HTML out right to left.
		html = "<html><head><body dir='rtl'>"
				+ AppDataManager.getInstance().getAbout()
				+ "</body></html>";
		webview.setWebViewClient(new WebViewClient());
		webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
		loaderinweb = (RelativeLayout) findViewById(R.id.loaderInWeb);
		loaderinweb.setVisibility(View.VISIBLE);
		// This client replaces the plain one set above, and its onPageFinished hides the loader.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				loaderinweb.setVisibility(View.GONE);
			}
		});

		changetitle("");

	}

	@Override
	public void onClick(View view) {

	}

}
