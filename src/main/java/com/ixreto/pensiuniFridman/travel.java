/*
 * Shows the travel link fetched by AppDataManager in a WebView with zoom, JavaScript and app cache
 * enabled. A loading panel covers the WebView until the page finishes.
 */
package com.ixreto.pensiuniFridman;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ixreto.pinsuini.data.AppDataManager;

public class travel extends BaseActivity implements OnClickListener{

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
		webview.getSettings().setAppCacheEnabled( true );
		webview.getSettings().setJavaScriptEnabled( true );
		webview.getSettings().setSupportZoom( true );
		webview.setWebViewClient(new WebViewClient());
		// Needs AppDataManager already created and url_travel filled by its download; without them
		// the screen closes.
		if (AppDataManager.getInstance() == null || AppDataManager.getInstance().url_travel == null) {
			finish();
			return;
		}
		webview.loadUrl(AppDataManager.getInstance().url_travel);

		loaderInWeb = (RelativeLayout) findViewById(R.id.loaderInWeb);
		loaderInWeb.setVisibility(View.VISIBLE);

		// Replaces the plain client set above. loadUrl only starts loading, so this client still
		// receives onPageFinished and hides the loading panel, and like the default client it
		// keeps link clicks inside the WebView.
		webview.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				loaderInWeb.setVisibility(View.GONE);
			}
		});
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){

		}
	}


	@Override
	int getLayoutResource() {
		return R.layout.webview;
	}
}
