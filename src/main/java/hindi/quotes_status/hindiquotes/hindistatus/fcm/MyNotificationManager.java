/*
 * Builds and posts a notification that opens QuoteOftheDay when tapped. A lazily created singleton
 * keeps the context from its first getInstance call. displayNotification uses that stored context
 * for the intent, the builder and the system service, and uses the context argument only to load
 * the launcher bitmap.
 */
package hindi.quotes_status.hindiquotes.hindistatus.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;

public class MyNotificationManager {

    /**
     * The lint warning is suppressed because a static field holds a Context; the shown caller
     * passes the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static MyNotificationManager mInstance;
    private Context mCtx;

    private MyNotificationManager(Context context) {
        mCtx = context;

    }

    /**
     * Synchronized so that concurrent first calls create a single instance; every later call
     * ignores its context argument.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(Context context,String title, String body) {

        Bitmap bitmap=BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
        Intent resultIntent = new Intent(mCtx, QuoteOftheDay.class);
        // NEW_TASK with CLEAR_TASK starts QuoteOftheDay in a fresh task and clears the activities
        // already in it.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                mCtx,
                0,
                resultIntent,
                0

        );
        // On Android 8 and later, a channel with CHANNEL_ID must exist, or the notification is not
        // shown.
        Notification mNotification = new NotificationCompat.Builder(mCtx, Constanats.CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(bitmap)
                )
                .build();
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // With the fixed id 1, a new notification replaces the one already shown instead of
            // stacking.
            notificationManager.notify(1, mNotification);
        }

    }

}
