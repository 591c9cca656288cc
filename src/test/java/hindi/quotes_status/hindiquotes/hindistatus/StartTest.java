/*
 * Robolectric tests of Splash: its background, the delay before MainActivity opens, and how a
 * "quote" extra reaches the text that QuoteOftheDay shows.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Splash;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsABackgroundThenOpensTheMainScreenAfter2500ms() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        int background = Screens.drawableOf(splash.findViewById(R.id.layout));
        // The background must equal a value in Data.map1 stored under a key of 10 or more.
        assertTrue(Data.map1.entrySet().stream()
                .anyMatch(e -> e.getKey() >= 10 && e.getValue() == background));

        // Main looper time adds up: nothing has started after 2000 ms, and the launch is due once
        // the total reaches 2500 ms.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertNotNull(Screens.next(splash, MainActivity.class));
    }

    @Test
    public void aQuoteFromANotificationOpensQuoteOftheDay() {
        assertEquals("आज का विचार", quoteShown("आज का विचार"));
        // A null value: QuoteOftheDay falls back to its built-in text.
        assertTrue(quoteShown(null).startsWith("अजीब"));
    }

    private static String quoteShown(String quote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Splash.class).putExtra("quote", quote);
        // Building the activity with the intent makes getIntent carry the "quote" extra, and setup
        // runs the activity through create, start and resume.
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        // One 2500 ms idle covers the whole splash delay, so the next screen has already been
        // started when the checks run.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        QuoteOftheDay screen = Screens.next(splash, QuoteOftheDay.class);
        // Reads the text of the launched screen's R.id.quote view, so the test compares what is
        // actually displayed.
        return ((TextView) screen.findViewById(R.id.quote)).getText().toString();
    }
}
