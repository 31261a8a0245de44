/*
 * Turns a broadcast that carries a "message" extra into a high-priority notification. Tapping it
 * opens Splash with the same message. Broadcasts without that extra are ignored.
 */
package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixreto.pensiuniFridman.R;
import com.ixreto.pensiuniFridman.Splash;

public class TestBroadcastReceiver extends BroadcastReceiver {
    public static final String IP_MESSAGE = "message";
    /**
     * With a fixed ID, each new message replaces the notification already shown instead of adding
     * another one.
     */
    public static final int NOTIFICATION_ID = 99;
    public static final int REQUEST_CODE = 99;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(IP_MESSAGE)) {
            String message = intent.getStringExtra(IP_MESSAGE);
            Log.d("gcm", "Got message: " + message);

            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            Intent i = new Intent().setClass(context, Splash.class);
            i.putExtra(IP_MESSAGE, message);


            // FLAG_UPDATE_CURRENT with the fixed request code reuses one PendingIntent and
            // replaces its extras, so a tap always delivers the latest message.
            PendingIntent contentIntent = PendingIntent.getActivity(context, REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);

            // The big-text style lets a long message expand beyond the single line of content
            // text.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(context.getString(R.string.app_name));
            bigTextStyle.bigText(message);

            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), com.bigapp.bigappsutilities.R.drawable.ic_launcher);

            // Auto-cancel removes the notification once it is tapped, and the sound is the
            // device's default notification tone.
            Notification notification = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message)
                    .setSmallIcon(com.bigapp.bigappsutilities.R.drawable.ic_launcher)
                    .setContentIntent(contentIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(bigTextStyle)
                    .build();
            nm.notify(NOTIFICATION_ID, notification);
        }
    }


}
