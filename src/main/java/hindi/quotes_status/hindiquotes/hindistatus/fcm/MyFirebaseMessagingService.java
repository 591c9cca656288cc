/*
 * Receives Firebase Cloud Messaging pushes and shows one only when the message carries a
 * notification part. It passes that part's title and body to the MyNotificationManager singleton,
 * which posts the notification. A message with only data shows nothing.
 */
package hindi.quotes_status.hindiquotes.hindistatus.fcm;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getData().size() > 0) {
        }

        // A data-only message has no notification part, so the method returns here and shows
        // nothing.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String notificationTitle = remoteMessage.getNotification().getTitle();
        String notificationBody = remoteMessage.getNotification().getBody();

        if (remoteMessage.getData().size() > 0) {
        }
        // Passes the application context, so the singleton created on the first call keeps a
        // context that lives as long as the process.
        MyNotificationManager.getInstance(getApplicationContext()).displayNotification(getApplicationContext(), notificationTitle, notificationBody);
    }
}
