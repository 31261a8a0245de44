/*
 * Contact screen with two actions. The call button dials the phone number held by AppDataManager.
 * The submit button checks that name, mobile, email and message are filled in and that the email
 * passes InputValidation, then posts them to the server. The post runs on an AsyncTask that
 * retries up to three times and reports the outcome in a toast, while the screen starts
 * MainActivity at once without waiting for it.
 */
package com.ixreto.pensiuniFridman;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bigapp.utilities.HTTPUtilities;
import com.bigapp.utilities.InputValidation;
import com.ixreto.pinsuini.data.AppDataManager;
import com.ixreto.pinsuini.data.Statics;

import java.util.HashMap;

import supprt.view.TypeFaceEditText;

public class contactus extends BaseActivity implements View.OnClickListener {
	TypeFaceEditText fullname, mobile, email, comments;
	ImageButton call;
	ImageView submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();

		changetitle("צור קשר");
	}

	private void init() {
		call = (ImageButton) findViewById(R.id.call);
		submit = (ImageView) findViewById(R.id.submit);
		fullname = (TypeFaceEditText) findViewById(R.id.fullname);
		mobile = (TypeFaceEditText) findViewById(R.id.mobile);
		email = (TypeFaceEditText) findViewById(R.id.email);
		comments = (TypeFaceEditText) findViewById(R.id.comments);
		call.setOnClickListener(callclick);
		submit.setOnClickListener(submitclick);

	}

	/**
	 * Returns silently when the shared data or its phone number is not loaded. Otherwise
	 * ACTION_CALL dials directly, which Android allows only when the app holds the CALL_PHONE
	 * permission.
	 */
	View.OnClickListener callclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (AppDataManager.getInstance() == null || AppDataManager.getInstance().url_phonenumber == null)
				return;
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ AppDataManager.getInstance().url_phonenumber));
			startActivity(intent);
		}
	};
	/**
	 * Checks run in a fixed order and only the first empty field gets a toast. The email format is
	 * tested only once all four fields are non-empty, and text is not trimmed, so whitespace-only
	 * input passes the empty checks.
	 */
	View.OnClickListener submitclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (fullname.getText().toString().equals(""))
				Toast.makeText(ctx, "חסר שם", 1500).show();
			else if (mobile.getText().toString().equals(""))
				Toast.makeText(ctx, "טלפון נייד לא תקין", 1500).show();
			else if (email.getText().toString().equals(""))
				Toast.makeText(ctx, "מייל לא תקין", 1500).show();
			else if (comments.getText().toString().equals(""))
				Toast.makeText(ctx, "חסרה פנייה", 1500).show();

			else {
				if (!InputValidation.isEmailValid(email.getText().toString()))
					Toast.makeText(ctx, "מייל לא תקין", 1500).show();
				else {
					sendInfo(fullname.getText().toString(), mobile.getText()
							.toString(), email.getText().toString(), comments
							.getText().toString());
					// Starts right after the task is queued, so the user leaves this screen before
					// the post has completed.
					Intent i = new Intent(contactus.this, MainActivity.class);
					startActivity(i);
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}

	}

	@Override
	int getLayoutResource() {
		return R.layout.contact;
	}

	/**
	 * Posts the four values as form fields to Statics.URL plus "/contact-us" on a background
	 * thread. The returned boolean is always true because it is set before the task runs; delivery
	 * status reaches the user only through the toast in onPostExecute.
	 */
	private boolean sendInfo(final String name, final String mobile,
			final String email, final String info) {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				String url = String.format("%s/%s", Statics.URL, "contact-us");
				String page_content = "";
				boolean send_success = false;
				int num_of_try = 0;
				HashMap<String, String> form_data = new HashMap<String, String>();
				form_data.put("encrypt", "YOUR_API_KEY");
				form_data.put("name", name);
				form_data.put("mobile", mobile);
				form_data.put("email", email);
				form_data.put("info", info);
				// retry up to three times while the server returns nothing
				while (!send_success && num_of_try < 3) {
					page_content = HTTPUtilities
							.HttpPostResponse(url, form_data);
					// An empty response counts as failure, and any non-empty body counts as
					// success whatever it contains.
					send_success = !page_content.equals("");
					num_of_try++;
				}
				return send_success;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// Runs on the UI thread after doInBackground returns, which is why the toast can
				// be shown here.
				Toast.makeText(ctx, result ? "הפנייה נשלחה בהצלחה" : "קיימת בעית חיבור עם הרשת .. נסה מאוחר יותר", 1500).show();
			}

		}.execute();
		return true;
	}
}
