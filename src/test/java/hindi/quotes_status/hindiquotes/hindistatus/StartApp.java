/*
 * Runs the hand-off from Splash to the next screen once by hand, like Screens.main but without
 * naming the target class. It then prints that screen's title and its numbered category rows to
 * standard output.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.Splash;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): plays Android's part and no more. It starts the launcher screen,
 * Splash, lets its 2500 ms pass, starts the activity that Splash asked for and prints what that
 * screen shows. Not a test: a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        System.out.println("== " + screen.getTitle() + " ==");
        ListView categories = screen.findViewById(R.id.category_list);
        for (int i = 0; i < categories.getCount(); i++) {
            // Rows are numbered from 1, matching the Number that MainActivity sends for a tap; the
            // chosen screen must contain category_list.
            System.out.println((i + 1) + ". " + categories.getItemAtPosition(i));
        }
    }
}
