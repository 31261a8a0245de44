/*
 * Gets a GCM registration token for the device in the background, keeps it in the shared
 * preferences under "_gcmKey", and can later post it to the server's login endpoint. The first
 * call to the two-argument getInstance builds the single instance, and its constructor starts
 * registration only when no non-empty token is stored. The token comes back in onPostExecute,
 * which stores it through deviceRegistered. serverRegistration reads the stored token, so it sends
 * nothing until registration has finished.
 */
package notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.bigapp.utilities.HTTPUtilities;
import com.ixreto.pinsuini.data.Statics;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.HashMap;
import java.util.Map;

public class PushNotificationService {

    private static PushNotificationService instance = null;
    private GoogleCloudMessaging gcm;
    private SharedPreferences sp;

    protected PushNotificationService(Context ctx, SharedPreferences sp)
    {
        this.sp = sp;
        String gcmKey = sp.getString("_gcmKey", null);
        gcm = GoogleCloudMessaging.getInstance(ctx);

        if(gcmKey == null || gcmKey.equals("")){
            registerApp();
        }
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static PushNotificationService getInstance(Context ctx, SharedPreferences sp)
    {
        if(instance == null) {
            instance = new PushNotificationService(ctx, sp);
        }
        return instance;
    }

    /**
     * Returns null until the two-argument overload has run.
     */
    public static PushNotificationService getInstance()
    {
        return instance;
    }

    public String getGCMKey(){
        return sp.getString("_gcmKey", null);
    }


    private class GCMRegisterTask extends AsyncTask<Void, Void, String> {
        protected String doInBackground(Void... p) {
            String s = "";
            // On failure the exception is printed and the empty string is returned, which
            // onPostExecute treats as no token.
            try {
                s = gcm.register("YOUR_GCM_SENDER_ID");
            } catch (Exception e) {

                e.printStackTrace();
            }
            return s;
        }

        protected void onPostExecute(String s) {
            if(!s.equals(""))
            {
                deviceRegistered(s);
            }
            super.onPostExecute(s);

        }

    }
    private void registerApp() {
        GCMRegisterTask gcmRegisterTask = new GCMRegisterTask();
        gcmRegisterTask.execute();
    }


    public void deviceRegistered(String deviceToken){
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("_gcmKey", deviceToken);
        // commit writes synchronously, so serverRegistration can read the token as soon as this
        // returns.
        spe.commit();
    }

    public void serverRegistration()
    {
        final String gcmKey = sp.getString("_gcmKey", null);
        if(gcmKey != null && !gcmKey.isEmpty()) {
            final Map<String, String> params = new HashMap<>();
            params.put("encrypt", "YOUR_ENCRYPT_KEY");
            params.put("device_token", gcmKey);
            params.put("device_type", "2");

            // The POST runs on its own thread because Android forbids network access on the main
            // thread. The response is only logged.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = String.format("%s/login", Statics.URL);
                    String response = HTTPUtilities.HttpPostResponse(url, params);
                    Log.d(Statics.LOG_PREF, response);
                }
            });

            thread.start();
        }
    }
}
