/*
 * Runs the main menu. onCreate lets BaseActivity inflate activity_main, then init binds the tiles,
 * starts the RSS fetch and attaches click handlers, and finally the push service is obtained and
 * registered. Tiles open other screens or, for the folder tile, an external URL; the calculators
 * and contact-us tiles toggle slide-in submenus whose open state lives in two boolean fields.
 * rssreader downloads and parses the feed on a background thread into the headline and
 * descriptions fields, then on the UI thread joins them into a single ticker string.
 */
package com.ixreto.pensiuniFridman;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bigapp.utilities.AnimationUtilities;
import com.ixreto.pinsuini.data.AppDataManager;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import notification.PushNotificationService;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import supprt.view.TypeFaceTextView;

public class MainActivity extends BaseActivity  implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// The preferences file named after this class, the same one that the splash opens.
		pushNotification = PushNotificationService.getInstance(this, getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE));
		pushNotification.serverRegistration();

	}

	RelativeLayout myfolder;
	RelativeLayout travel;
	RelativeLayout pension;
	RelativeLayout whoarewe;
	RelativeLayout contactus;
	RelativeLayout calculators;
	ImageButton youtube;
	ImageButton facebook;
	ImageView imgfolder,imgfolder1;
	ImageView imgtravel,imgtravel1;
	ImageView imgpension,imgpension1;
	ImageView imgwho,imgwho1;
	ImageView imgcontact,imgcalc;
	LinearLayout calcMenu,contactMenu;
	private PushNotificationService pushNotification; 
	TypeFaceTextView rss;
	TypeFaceTextView shpitzer,future,contact,friend;
	String stt="";
	/**
	 * Filled by rssreader's background thread and read in its onPostExecute; never cleared, so
	 * another call appends to earlier results. Entries pair up by index only while every item has
	 * both a title and a description.
	 */
	ArrayList<String> descriptions = new ArrayList<String>();
	ArrayList<String> headline = new ArrayList<String>();
	private void init(){
		myfolder=(RelativeLayout) findViewById(R.id.myfolder);
		travel=(RelativeLayout) findViewById(R.id.travel);
		pension=(RelativeLayout) findViewById(R.id.pension);
		whoarewe=(RelativeLayout) findViewById(R.id.whoarewe);
		rss=(TypeFaceTextView) findViewById(R.id.rss);
		// Uses the feed URL held by AppDataManager; the request runs in the background and only
		// its result touches the rss view.
		rssreader(AppDataManager.getInstance().url_rss);
		
		imgfolder=(ImageView) findViewById(R.id.imgfolder);
		imgtravel=(ImageView) findViewById(R.id.imgtravel);
		imgpension =(ImageView) findViewById(R.id.imgpension);
		imgwho=(ImageView) findViewById(R.id.imgwho);
		imgfolder1=(ImageView) findViewById(R.id.contact33);
		imgtravel1=(ImageView) findViewById(R.id.contact2);
		imgpension1 =(ImageView) findViewById(R.id.contact3);
		imgwho1=(ImageView) findViewById(R.id.contact4);
		imgcontact=(ImageView) findViewById(R.id.contact);
		imgcalc=(ImageView) findViewById(R.id.calcbtn);
		calculators=(RelativeLayout) findViewById(R.id.calculators);
		contactus=(RelativeLayout) findViewById(R.id.contactus);
		youtube=(ImageButton) findViewById(R.id.youtube);
		facebook=(ImageButton) findViewById(R.id.facebookImg);
		youtube.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i =new Intent(MainActivity.this,youtube.class);
				startActivity(i);
			}
		});
		facebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i =new Intent(MainActivity.this,facebook.class);
				startActivity(i);
			}
		});
		
		calcMenu=(LinearLayout) findViewById(R.id.calcMenu);
		contactMenu=(LinearLayout) findViewById(R.id.contactMenu);
		future=(TypeFaceTextView) findViewById(R.id.futureSave);
		shpitzer=(TypeFaceTextView) findViewById(R.id.shpitzer);
		contact=(TypeFaceTextView) findViewById(R.id.contact22);
		friend=(TypeFaceTextView) findViewById(R.id.friends22);
		
		
		// The tile listeners are handed to AnimationUtilities here instead of being set with
		// setOnClickListener.
		AnimationUtilities.makebuttonclickefect(myfolder, imgfolder, imgfolder1, myfolderclick);
		AnimationUtilities.makebuttonclickefect(travel, imgtravel, imgtravel1, travelclick);
		AnimationUtilities.makebuttonclickefect(pension, imgpension, imgpension1, pensionclick);
		AnimationUtilities.makebuttonclickefect(whoarewe, imgwho, imgwho1, whoareweclick);
		
		AnimationUtilities.makebuttonclickefectforone(calculators, imgcalc, calculatorsclick);
		AnimationUtilities.makebuttonclickefectforone(contactus, imgcontact, contactusclick);
		
		contact.setOnClickListener(contactclick);
		friend.setOnClickListener(friendclick );
		shpitzer.setOnClickListener(shpitzerclick);
		future.setOnClickListener(futureclick);
	}
	View.OnClickListener myfolderclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// With no folder URL set the tap does nothing; otherwise the URL goes to whatever app
			// handles ACTION_VIEW for it.
			if (AppDataManager.getInstance().url_myfolder == null)
				return;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppDataManager.getInstance().url_myfolder));
			startActivity(intent);
			
		}
	};

	View.OnClickListener pensionclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Intent i=new Intent(MainActivity.this,masleka.class);

			startActivity(i);
		}
	};
	/**
	 * Starts false, so the first tap on the contact-us tile opens the menu and each later tap
	 * flips it.
	 */
	boolean contactMenuOpen=false;
	View.OnClickListener contactusclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			contactMenuOpen=!contactMenuOpen;
			if(contactMenuOpen){
				// Items are enabled only while the menu is open; a view animation moves the
				// drawing but not the touch area, so disabling them on close keeps them from
				// taking taps before the menu is hidden.
				contact.setEnabled(true);
				friend.setEnabled(true);
				// TranslateAnimation takes offsets from the view's own position: with getX() at 0
				// this slides the menu in from 2000 px to the right over 300 ms.
				TranslateAnimation animation1 = new TranslateAnimation(contactMenu.getX()+2000, contactMenu.getX(), contactMenu.getY(),contactMenu.getY());

				animation1.setDuration(300);

				// Keeps the last frame drawn after the animation ends instead of snapping back to
				// the start.
				animation1.setFillAfter(true);

				// Made visible first so the slide-in is drawn, since a close leaves the menu GONE.
				contactMenu.setVisibility(View.VISIBLE);
				contactMenu.startAnimation(animation1);

			}
			else{
				contact.setEnabled(false);
				friend.setEnabled(false);
				// Reverse of the opening slide, shorter at 250 ms, ending 2000 px to the right
				// with getX() at 0.
				TranslateAnimation animation2 = new TranslateAnimation(contactMenu.getX(), contactMenu.getX()+2000, contactMenu.getY(),contactMenu.getY());
				animation2.setDuration(250);
				animation2.setFillAfter(true);
				contactMenu.startAnimation(animation2);                  

				// Created on the UI thread, so the hide runs there, once the slide-out has run.
				Handler handler=new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						contactMenu.setVisibility(View.GONE);
					}
				}, 300);

			}	
		}
	};
	boolean calcMenuOpen=false;
	/**
	 * Same toggle as the contact menu, driving calcMenu and its two calculator entries.
	 */
	View.OnClickListener calculatorsclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			calcMenuOpen=!calcMenuOpen;
			if(calcMenuOpen){
				shpitzer.setEnabled(true);
				future.setEnabled(true);
				TranslateAnimation animation1 = new TranslateAnimation(calcMenu.getX()+2000, calcMenu.getX(), calcMenu.getY(),calcMenu.getY());
				
				animation1.setDuration(300);

				animation1.setFillAfter(true);
				
				calcMenu.setVisibility(View.VISIBLE);
				calcMenu.startAnimation(animation1);

			}
			else{
				shpitzer.setEnabled(false);
				future.setEnabled(false);
				TranslateAnimation animation2 = new TranslateAnimation(calcMenu.getX(), calcMenu.getX()+2000, calcMenu.getY(),calcMenu.getY());
				animation2.setDuration(250);
				animation2.setFillAfter(true);
				calcMenu.startAnimation(animation2);                  
				
				// 300 ms leaves the 250 ms slide-out 50 ms to finish before the menu becomes GONE.
				Handler handler=new Handler();
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						calcMenu.setVisibility(View.GONE);
					}
				}, 300);

			}	
		}
	};
	View.OnClickListener whoareweclick=new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Intent i=new Intent(MainActivity.this,about.class);
			startActivity(i);
			
		}

	};
	View.OnClickListener travelclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Intent i=new Intent(MainActivity.this,travel.class);

			startActivity(i);
		}
	};
	
	
	View.OnClickListener contactclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i=new Intent(MainActivity.this,contactus.class);
			startActivity(i);
		}
	};
	
	View.OnClickListener friendclick=new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Intent i=new Intent(MainActivity.this,contactFriend.class);
			startActivity(i);
			
		}
	};
	
	
	View.OnClickListener shpitzerclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i=new Intent(MainActivity.this,shpitzerCalc.class);
			startActivity(i);

		}
	};
	
	
	
	View.OnClickListener futureclick=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i=new Intent(MainActivity.this,futureCalc.class);
			startActivity(i);

		}
	};
	
	
	
	
	

	@Override
	public void onClick(View v) {
		v.getId();
	
	}

	
	

	/**
	 * Feeds BaseActivity.onCreate, so activity_main must also contain the shared header views.
	 */
	@Override
	int getLayoutResource() {
		return R.layout.activity_main;
	}
	
	/**
	 * Each call starts its own task; results go into the shared headline and descriptions fields.
	 */
	public void rssreader(final String feedUrl)
	{
		AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() 
		{
			@Override
			protected Boolean doInBackground(Void... params) 
			{
		
				try 
				{
					URL url = new URL(feedUrl);
		 
					XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
					// Without namespaces getName returns the raw tag name, which the
					// case-insensitive checks below compare.
					factory.setNamespaceAware(false);
					XmlPullParser xpp = factory.newPullParser();
		 
					// We will get the XML from an input stream
					 xpp.setInput(url.openConnection().getInputStream(), "UTF-8");
		 		
					// Set only between item tags, so the channel's own title and description,
					// which come before the first item, are skipped.
					boolean insideItem = false;
	
					// Returns the type of current event: START_TAG, END_TAG, etc..
					int eventType = xpp.getEventType();
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) 
						{
		 					if (xpp.getName().equalsIgnoreCase("item")) 
		 					{
		 						insideItem = true;
							} 
		 					if ((xpp.getName().equalsIgnoreCase("title"))&& insideItem==true) 
		 					{
		 						// nextText leaves the parser on the title's end tag, which the
		 						// next() at the end of the loop steps past.
		 						headline.add(xpp.nextText());
								} 
							else if (xpp.getName().equalsIgnoreCase("description")) 
							{
								if (insideItem==true)
									descriptions.add(xpp.nextText());
							} 
							else if (xpp.getName().equalsIgnoreCase("link")) 
							{
							} 
							
		 				}
						else if (eventType == XmlPullParser.END_TAG 
								&& xpp.getName().equalsIgnoreCase("item")) 
						{
		 					// A title or description after this end tag and before the next item
		 					// is ignored.
		 					insideItem = false;
						
		 				}
					
						eventType = xpp.next();
				}
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
					// Each failure returns false, but items parsed before it stay in the lists and
					// still reach the ticker.
					return false;
				} 
				catch (XmlPullParserException e) 
				{
				e.printStackTrace();
				return false;
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
					return false;
				}
					return true;
		
			}
			@Override
		
			protected void onPostExecute(Boolean result) 
			{
		 
				// The toast does not stop the ticker being built from whatever was parsed.
				if(!result)
				{
					// ctx is this activity, set in BaseActivity.onCreate.
					Toast.makeText(ctx, "קיימת בעית חיבור עם הרשת .. נסה מאוחר יותר", Toast.LENGTH_LONG).show();
				}
				
				String st="";
					// Example: headlines A, B with descriptions a, b give " A: a   B: b  "; if
					// only a was collected, get(1) throws, the catch swallows it and the text ends
					// " B: ".
					for(int i=0; i<headline.size(); i++){
						try
						{
						st=st+" "+headline.get(i)+": ";
						st=st+descriptions.get(i)+"  ";
						}
						catch(Exception ee)
						{
						}
					}
				
				
				rss.setText(st);
				rss.setSelected(true);
		
			}
		};
		// execute returns at once; doInBackground runs on a worker thread and onPostExecute back
		// on the UI thread.
		asyncTask.execute();
	
	}

	
	
}
