/*
 * Loads the url_masleka address from AppDataManager into a WebView with JavaScript, zoom and app
 * cache on, and shows a loading overlay until a page finishes. If the shared data or that URL is
 * missing, the activity finishes during init, before the overlay is looked up. The title is set to
 * an empty string.
 */
package com.ixreto.pensiuniFridman;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ixreto.pinsuini.data.AppDataManager;

public class masleka extends BaseActivity implements View.OnClickListener {
	WebView webview;
	RelativeLayout loaderInWeb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		changetitle("");
	}

	private void init() {
		webview = (WebView) findViewById(R.id.web);
		webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setAppCacheEnabled(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setSupportZoom(true);
		if (AppDataManager.getInstance() == null || AppDataManager.getInstance().url_masleka == null) {
			finish();
			// Leaves init so the overlay and client are not set up on a finishing activity.
			return;
		}
		webview.loadUrl(AppDataManager.getInstance().url_masleka);
		loaderInWeb = (RelativeLayout) findViewById(R.id.loaderInWeb);
		loaderInWeb.setVisibility(View.VISIBLE);
        // Attached after loadUrl, which returns before loading ends, so this client still receives
        // onPageFinished. Being the only client set here, it also keeps link navigation inside the
        // WebView.
        webview.setWebViewClient(new WebViewClient() {
	        @Override
	        public void onPageFinished(WebView view, String url){
	        	loaderInWeb.setVisibility(View.GONE);
	        }
	    });
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	int getLayoutResource() {
		return R.layout.webview;
	}
}
