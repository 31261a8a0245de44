/*
 * Form screen for recommending a friend, with fields for the user's name, the friend's phone, the
 * friend's name and a comment. Submitting checks the fields in that order and shows a toast for
 * the first empty one. When all are filled, the data is posted in the background to the
 * "contact-friends" path under Statics.URL and MainActivity is opened at once. A toast later
 * reports whether the post got a reply.
 */
package com.ixreto.pensiuniFridman;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bigapp.utilities.HTTPUtilities;
import com.ixreto.pinsuini.data.AppDataManager;
import com.ixreto.pinsuini.data.Statics;

import java.util.HashMap;

import supprt.view.TypeFaceEditText;

public class contactFriend extends BaseActivity implements View.OnClickListener{

	
	ImageView submit;
	TypeFaceEditText fullname,friendmobile,friendname,comments;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		changetitle("המלץ על חבר");
		
	}
	private void init() {
		submit=(ImageView)findViewById(R.id.submit);
		fullname=(TypeFaceEditText)findViewById(R.id.fullname);
		friendmobile=(TypeFaceEditText)findViewById(R.id.friendphone);
		friendname=(TypeFaceEditText)findViewById(R.id.friendname);
		comments=(TypeFaceEditText)findViewById(R.id.comments);
		submit.setOnClickListener(submitclick);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.typeFaceTextView01:

			break;

		default:
			break;
		}
		
	}
	@Override
	int getLayoutResource() {
		return R.layout.contact_friend;
	}
	View.OnClickListener callclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (AppDataManager.getInstance() == null || AppDataManager.getInstance().url_phonenumber == null)
				return;
			Intent intent = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:" + AppDataManager.getInstance().url_phonenumber));
			startActivity(intent);
		}
	};
	View.OnClickListener submitclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only the first empty field is reported. A text of spaces counts as filled, because
			// the check is a plain equals("").
			if (fullname.getText().toString().equals("")) {
				Toast.makeText(ctx, "name is required", 1500).show();
			} else if (friendmobile.getText().toString().equals("")) {
				Toast.makeText(ctx, "mobile is required", 1500).show();
			} else if (friendname.getText().toString().equals("")) {
				Toast.makeText(ctx, "friend name is required", 1500).show();
			} else if ( comments.getText().toString().equals("")) {
				Toast.makeText(ctx, "comments is required", 1500).show();
			} else {

			// sendInfo only starts the background task, so MainActivity opens before the post has
			// finished.
			sendInfo(fullname.getText().toString(), friendmobile.getText().toString(),friendname.getText().toString(), comments.getText().toString());
			Intent i = new Intent(contactFriend.this, MainActivity.class);
			startActivity(i);

			}

		}
	};
	/**
	 * Always returns true as soon as the task is started. The real outcome reaches the user only
	 * through the toast in onPostExecute.
	 */
	private boolean sendInfo(final String name, final String friendMobaile, final String friendName,final String info) {

		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {

				// Joins the base and the path with one slash, so a base of "api" gives
				// "api/contact-friends".
				String url = String.format("%s/%s", Statics.URL, "contact-friends");
				HashMap<String, String> form_data = new HashMap<String, String>();
				
				form_data.put("encrypt","YOUR_ENCRYPT_KEY");
				form_data.put("friendName",friendName);
				form_data.put("friendMobaile",friendMobaile);
				form_data.put("name", name);
				form_data.put("info", info);

				String doc = "";

				// up to three attempts until the server returns a non-empty response
				for (int i = 0; i < 3; i++) {
					doc = HTTPUtilities.HttpPostResponse(url, form_data);

					if (!doc.equals(""))
						break;
				}

				// False when all three attempts came back empty, so onPostExecute says it was not sent.
				return !doc.equals("");

			}

			@Override
			protected void onPostExecute(Boolean result) {

				// Runs on the UI thread after doInBackground returns. It uses ctx, the context
				// held by BaseActivity.
				Toast.makeText(ctx, result ? "massage sent" : "message not sent", 1500).show();
			}
		}.execute();

		return true;

	}
	
}
