/*
 * Sets up a shared header for each screen: onCreate hides the title bar, inflates the layout the
 * subclass returns from getLayoutResource, binds the title, back button and logo from it and
 * routes the back button to onBackPressed, so every such layout needs those ids. The static
 * applicationOpened and activeContext fields are refreshed on each create and resume.
 */
package com.ixreto.pensiuniFridman;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import supprt.view.TypeFaceTextView;

public abstract class BaseActivity extends Activity{

	Context ctx;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede setContentView, as Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutResource());
		ctx=this;
		title=(TypeFaceTextView) findViewById(R.id.title);
		backBtn=(ImageButton) findViewById(R.id.backBtn2);
		logo=(ImageView) findViewById(R.id.logo);
		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				onBackPressed();
			}
		});
		if(this instanceof MainActivity){
			backBtn.setVisibility(View.INVISIBLE);
		}
		
		
		applicationOpened = true;
		activeContext = this;
	}
	
	int layoutResource;
	abstract int getLayoutResource();
	void setTitle(String title) {
		
	}
	TypeFaceTextView title;
	ImageButton backBtn;
	ImageView logo;
	public static boolean applicationOpened;
	static Context activeContext;
	@Override
	protected void onResume() {
		super.onResume();
		applicationOpened = true;
		activeContext = this;
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the main screen's destruction clears the flag.
		if(this instanceof MainActivity){
			applicationOpened = false;
		}
	}
	
	public void onBackPressed() {
		
		super.onBackPressed();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		return true;
	}
	
	
	/**
	 * Empty text swaps the title for the logo; st must not be null.
	 */
	public void changetitle(String st){
		if(st.equals("")){
			logo.setVisibility(View.VISIBLE);
			title.setText("");	
		}else{
			
			
			title.setText(st);
			logo.setVisibility(View.GONE);
		}
		
	}
	public static Context getActiveContext() {
		return activeContext;
    }
	

}
