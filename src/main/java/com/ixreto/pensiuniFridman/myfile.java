/*
 * Loads the url_myfolder address from AppDataManager into a WebView with JavaScript, zoom and app
 * cache on, and shows a loading overlay until a page finishes. If the shared data or that URL is
 * missing, the activity finishes during init before the overlay is looked up. The title is left
 * empty.
 */
package com.ixreto.pensiuniFridman;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ixreto.pinsuini.data.AppDataManager;

public class myfile extends BaseActivity implements View.OnClickListener {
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
		// This plain client is replaced below by one that also hides the overlay.
		webview.setWebViewClient(new WebViewClient());
		if (AppDataManager.getInstance() == null || AppDataManager.getInstance().url_myfolder == null) {
			finish();
			// Leaves init so the overlay and the replacement client are not set up on a finishing
			// activity.
			return;
		}
		webview.loadUrl(AppDataManager.getInstance().url_myfolder);
		loaderInWeb = (RelativeLayout) findViewById(R.id.loaderInWeb);
		loaderInWeb.setVisibility(View.VISIBLE);
        // Set after loadUrl, which returns before the page has loaded, so this client still
        // receives onPageFinished and hides the overlay, also for later pages.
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
