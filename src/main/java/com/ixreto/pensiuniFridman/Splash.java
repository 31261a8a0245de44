package com.ixreto.pensiuniFridman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.bigapp.utilities.HTTPUtilities;
import com.ixreto.pinsuini.data.AppDataManager;

import notification.PushNotificationService;

public class Splash extends Activity   {

	/**
	 * Delay in milliseconds before the redirect check runs: 6000 ms is 6 seconds, however fast the
	 * data loads.
	 */
	private static int SPLASH_TIME_OUT = 6000;
	private static Context ctx;
	AppDataManager dataManager;
	
	private  PushNotificationService pushNotification;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		ctx = this;
		AppDataManager.reset();
		if (!HTTPUtilities.isNetworkAvailable(ctx)) {
			Toast.makeText(
					ctx,
					"האפליקציה צריכה חיבור אינטרנט זמין !!",
					Toast.LENGTH_LONG).show();
			// Without a connection the activity closes here, and no data load or redirect is ever
			// scheduled.
			finish();
		}
		else {
			dataManager = AppDataManager.getInstance(ctx);
			dataManager.initData();
			// Opens the preferences file named after MainActivity, so both screens share one file.
			SharedPreferences settings = this.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
			PushNotificationService.getInstance(this,settings);
			runSplash();
		}
	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Leaving the splash early drops the pending redirect.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Returns the instance stored by the last onCreate, and null before any Splash has been
	 * created.
	 */
	public static Context getContext() {
		return Splash.ctx;
	}
	
	private void runSplash() {

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Executed once the timer is over: wait for the data download, then open the main activity
				// Checks again every 500 ms until the download flag is set, so the redirect happens
				// at SPLASH_TIME_OUT or later without holding the main thread.
				if(!AppDataManager.downloadComplete) {
					handler.postDelayed(this, 500);
					return;
				}
				
				// On a failed download the app closes without opening MainActivity.
				if(!AppDataManager.downloadSuccess) {
					Splash.this.finish();
				}
				else {
					Intent page = new Intent(Splash.this, MainActivity.class);
					startActivity(page);
					// Called right after startActivity so the fade applies to this transition.
					overridePendingTransition(R.animator.fadein, R.animator.fadeout);

					// close this activity
					Splash.this.finish();
				}

			}
		}, SPLASH_TIME_OUT);
	}

}
