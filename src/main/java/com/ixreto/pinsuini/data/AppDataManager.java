/*
 * Holds app-wide data in one lazily created instance: the link fields filled from the server's
 * get-url list, the about and conditions texts, and the terms-accepted flag kept in the USER_PREFS
 * shared preferences. getInstance(Context) creates the instance and reads the flag. getInstance()
 * only returns the current instance, which is null before creation or after reset. initData starts
 * the downloads in the background and returns at once, and callers learn the outcome from the
 * static downloadComplete and downloadSuccess flags. Static helpers start navigation and
 * phone-call intents.
 */
package com.ixreto.pinsuini.data;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bigapp.utilities.HTTPUtilities;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDataManager {
	
	public String url_myfolder;
	public String url_travel;
	public String url_masleka;
	/**
	 * The only link with a default value; it stays unless the server list has a facebook entry.
	 */
	public String url_facebook="https://www.facebook.com";
	public String url_phonenumber;
	public String url_rss;
	public String url_youtube;
	public  String url_email;
	
	/**
	 * Static and shared across instances. reset sets both to false, and downloadData sets
	 * downloadComplete to true once a links fetch ends, whether it succeeded or not.
	 */
	public static boolean downloadSuccess;
	public static boolean downloadComplete;
	
	private boolean userAcceptedTerms;
	private String conditions;
	private String about;
	private SharedPreferences prefs;
	
	private Context ctx;
	private static AppDataManager instance;
	
	private AppDataManager(Context ctx){
		this.ctx = ctx;
		readDataFromSharedPrefs();
		
	}
	
	/**
	 * The context given on the first call is kept for preferences and toasts; contexts passed on
	 * later calls are ignored until reset.
	 */
	public static synchronized AppDataManager getInstance(Context ctx) {
		if (instance == null){
			instance = new AppDataManager(ctx);
		}
		return instance;
	}
	
	/**
	 * Both downloads start their own tasks and return without waiting, so the fields are not yet
	 * filled when this returns.
	 */
	public synchronized void initData(){
		try{
			downloadData();
			downloadabout();
		}
		catch(Exception e){

		}
		}
	
	/**
	 * After this, getInstance() returns null until getInstance(Context) builds a fresh instance,
	 * which reads the terms flag from preferences again.
	 */
	public static synchronized void reset(){
		instance = null;
		downloadComplete = false;
		downloadSuccess = false;
	}
	
	public static synchronized AppDataManager getInstance() {
		return instance;
	}
	
	public SharedPreferences getPrefs() {
		return prefs;
	}

	public void setPrefs(SharedPreferences prefs) {
		this.prefs = prefs;
	}
	
	public boolean isUserAcceptedTerms() {
		return userAcceptedTerms;
	}

	public void setUserAcceptedTerms(boolean userAcceptedTerms) {
		this.prefs.edit().putBoolean("USER_ACCEPTED_TERMS", userAcceptedTerms).commit();
		this.userAcceptedTerms = userAcceptedTerms;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public String getAbout() {
		return about;
	}

	public void setAbout(String about) {
		this.about = about;
	}
	
	public void readDataFromSharedPrefs(){
		prefs = ctx.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
		userAcceptedTerms = prefs.getBoolean("USER_ACCEPTED_TERMS", false);
	}
	
	public synchronized void saveDataToSharedPrefs(){
		SharedPreferences.Editor editor = prefs.edit();
		
		editor.putBoolean("USER_ACCEPTED_TERMS", userAcceptedTerms);
		editor.commit();
	}
	
	private void downloadData(){
		// execute uses AsyncTask's serial executor by default. That is why downloadLinks puts its
		// inner task on the thread pool: a task queued behind this one would never start while get
		// blocks.
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				// Set before the fetch and cleared only when downloadLinks returns false.
				AppDataManager.downloadSuccess = true;
				if (!AppDataManager.this.downloadLinks()){
					AppDataManager.downloadSuccess = false;
				}
				saveDataToSharedPrefs();
				AppDataManager.downloadComplete  = true;
				return AppDataManager.downloadSuccess;
			}
			@Override
			protected void onPostExecute(Boolean result) {
				// onPostExecute runs on the main thread, so the toast can be shown here with the
				// stored context.
				if (!result){
					Toast.makeText(ctx, "קיימת בעית חיבור עם הרשת .. נסה מאוחר יותר", Toast.LENGTH_LONG).show();

				}
			}

		}.execute();
	}
	
	/**
	 * Posts to the contents endpoint and reads result.terms into conditions and result.ride_terms
	 * into about. Returns true in every case; parse failures are only printed.
	 */
	private boolean downloadTermsData(){
		String url = String.format("%s/%s",Statics.URL,"contents");
		HashMap<String,String> form_data = new HashMap<String, String>();
		form_data.put("encrypt", "YOUR_ENCRYPT_KEY");		
		form_data.put("name", "all");		
		
		String response = "";
		// Makes up to three posts and stops at the first non-empty response; an empty response
		// counts as a failed attempt.
		for (int i=0; i<3; i++){
			response = HTTPUtilities.HttpPostResponse(url, form_data);
			
			if (!response.equals("")){
				break;
			}
		}
		
		try{
			JSONObject resObj = new JSONObject(response).getJSONObject("result");
			
			conditions = resObj.getString("terms");
			about = resObj.getString("ride_terms");
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return true;
	}
	
	
	public static void openNavigationApplication(Context context, String coordinates) {
		try {
			String url = String.format("waze://?ll=%s&navigate=yes", coordinates);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			try {
				String url = String.format("google.navigation:q=%s", coordinates);
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity(intent);
			} catch (ActivityNotFoundException e2) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.waze"));
				context.startActivity(intent);
			}
		}
	}
	
	/**
	 * ACTION_CALL dials at once with no confirmation screen, and Android requires the CALL_PHONE
	 * permission for it.
	 */
	public static void openCallAction(Context ctx, String phone){
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		ctx.startActivity(intent);	
	}
	
	
//url
	private boolean downloadLinks(){
		// Runs on its own task and waits for it, so the url fields are filled when this returns.
		// The result is false when every attempt came back empty.
		AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {

				String url = String.format("%s/%s",Statics.URL,"get-url");
				HashMap<String,String> form_data = new HashMap<String, String>();
				form_data.put("encrypt", "YOUR_ENCRYPT_KEY");		

				String response = "";
				for (int i=0; i<3; i++){
					response = HTTPUtilities.HttpPostResponse(url, form_data);

					if (!response.equals("")){
						break;
					}
				}
				if (response.equals("")){
					return false;
				}

				try{

					// Each entry's name is compared against eight fixed keys. Unknown names are
					// ignored, a repeated name overwrites the earlier value, and a parse error
					// keeps the fields set so far and still returns true.
					JSONArray resObj = new JSONObject(response).getJSONArray("results");
					for(int i=0; i<resObj.length();i++)
					{
						JSONObject jobj = new JSONObject(resObj.get(i).toString());
					    if(jobj.getString("name").equals("תיק שלי")){
							url_myfolder = jobj.getString("value");
						}
					    if(jobj.getString("name").equals("ביטוח_נסיעות")){
							url_travel = jobj.getString("value");
						} 
					    if(jobj.getString("name").equals("המסלקה_הפנסיונית")){
							url_masleka = jobj.getString("value");
						} 
					    if(jobj.getString("name").equals("טלפון")){
							url_phonenumber = jobj.getString("value");
						}
					    if(jobj.getString("name").equals("rss")){
							url_rss = jobj.getString("value");
						} 
					    if(jobj.getString("name").equals("youtube")){
							url_youtube = jobj.getString("value");
						}
					    if(jobj.getString("name").equals("facebook")){
							url_facebook = jobj.getString("value");
						}
					    if(jobj.getString("name").equals("email")){
							url_email = jobj.getString("value");
						}
					}

				}catch(Exception ex){
					ex.printStackTrace();
				}
				return true;
			}
			@Override
			protected void onPostExecute(Boolean result) {

			}

		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		try {
			// get blocks the calling thread until the task ends. downloadData calls this from its
			// background thread, so the main thread does not wait. An interruption or a failed
			// task gives false.
			return task.get();
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Starts a fetch of the get-content endpoint and returns true at once. about is replaced later
	 * with the results string, on the worker thread, and stays unchanged if the response does not
	 * parse.
	 */
	private boolean downloadabout(){
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {

				String url = String.format("%s/%s",Statics.URL,"get-content");
				HashMap<String,String> form_data = new HashMap<String, String>();
				form_data.put("encrypt", "YOUR_ENCRYPT_KEY");		

				String response = "";
				for (int i=0; i<3; i++){
					response = HTTPUtilities.HttpPostResponse(url, form_data);

					if (!response.equals("")){
						break;
					}
				}

				try{
					JSONObject obj = new JSONObject(response);
					about = obj.getString("results");

				}catch(Exception ex){
				}
				return true;
			}
			@Override
			protected void onPostExecute(Boolean result) {

			}

		}.execute();

		return true;
	}
}
