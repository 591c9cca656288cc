/*
 * Passes RemoteMessage bundles straight to MyFirebaseMessagingService.onMessageReceived and checks
 * what NotificationManager holds afterwards. A message with notification fields must post on the
 * Constanats channel with its title and body, and a tap on it must open QuoteOftheDay. A message
 * with only data must post nothing. Screens.main runs first, so MainActivity has already created
 * the channel.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;
import hindi.quotes_status.hindiquotes.hindistatus.fcm.Constanats;
import hindi.quotes_status.hindiquotes.hindistatus.fcm.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aPushMessageShowsANotificationThatOpensQuoteOftheDay() {
        MainActivity main = Screens.main();
        Bundle data = new Bundle();
        // These keys give the message the title and body that must come back out in the posted
        // notification.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "आज का सुविचार");
        data.putString("gcm.n.body", "मेहनत का फल मीठा होता है।");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = main.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Constanats.CHANNEL_ID, notification.getChannelId());
        assertEquals(Constanats.CHANNEL_NAME, manager.getNotificationChannel(notification.getChannelId()).getName());
        assertEquals("आज का सुविचार", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("मेहनत का फल मीठा होता है।", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent; the intent it saved names the activity that a tap
        // opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(QuoteOftheDay.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageShowsNoNotification() {
        MainActivity main = Screens.main();
        Bundle data = new Bundle();
        // Only a data key and no notification fields, so the service must post no notification.
        data.putString("quote", "मेहनत का फल मीठा होता है।");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
