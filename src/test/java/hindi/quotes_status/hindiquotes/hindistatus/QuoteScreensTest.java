/*
 * Tests the two single-quote screens: Singlestatus, opened from a card, and QuoteOftheDay, opened
 * with a quote extra. Both go through one shared routine, actOn, which checks and steps the
 * background, toggles the star, copies and shares. Each test then covers what differs. For
 * Singlestatus that is the card state carried over and the download. For QuoteOftheDay it is the
 * permission request and back leading to the main screen.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Singlestatus;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    @Test
    public void aTappedCardOpensItsQuoteWithTheFiveActions() {
        // Category 8's first card is stepped to bg_2 and starred before it is opened, so
        // Singlestatus must start on bg_2 with the quote saved.
        Single single = Screens.category(Screens.main(), 8);
        Screens.tap(Screens.card(single, 0).pallete);
        Screens.tap(Screens.card(single, 0).bookmark);
        Screens.tap(Screens.card(single, 0).cardView);
        Singlestatus status = Screens.next(single, Singlestatus.class);

        // The card's background and saved state come along.
        String quote = actOn(status, R.drawable.bg_2, R.drawable.bg_3);
        // Because the quote arrived saved, actOn's star tap removed it, and the lookup now finds
        // nothing.
        assertNull(new DatabaseHelper(status).getnote(quote));
        shadowOf(status.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is already given, so this tap saves a file straight away, with no explanation
        // dialog.
        Screens.tap(status.findViewById(R.id.download));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Quotes").listFiles().length);
    }

    @Test
    public void quoteOftheDayActsOnItsQuoteAndBackOpensTheMainScreen() {
        // QuoteOftheDay is built directly from an intent with a quote extra, without Splash or
        // MainActivity under it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteOftheDay.class).putExtra("quote", "सुविचार");
        QuoteOftheDay screen = Robolectric.buildActivity(QuoteOftheDay.class, intent).setup().get();
        // A new quote starts on bg_1 and unsaved, so actOn's star tap saves it, as the lookup
        // below confirms.
        assertEquals("सुविचार", actOn(screen, R.drawable.bg_1, R.drawable.bg_2));
        assertNotNull(new DatabaseHelper(screen).getnote("सुविचार"));

        // Without the grant: the explanation, then the system's request from this screen.
        Screens.tap(screen.findViewById(R.id.download));
        Dialog explanation = ShadowDialog.getLatestDialog();
        Screens.tap(explanation.findViewById(R.id.grant));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        screen.onBackPressed();
        // Back finishes QuoteOftheDay and starts MainActivity with CLEAR_TOP, so the user lands on
        // the main screen even though none was open beneath it.
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Checks the background, steps it, toggles the star, copies and shares; returns the quote. */
    private static String actOn(Activity screen, int background, int stepped) {
        String quote = ((TextView) screen.findViewById(R.id.quote)).getText().toString();
        assertEquals(background, Screens.drawableOf(screen.findViewById(R.id.layout)));
        Screens.tap(screen.findViewById(R.id.pallete));
        assertEquals(stepped, Screens.drawableOf(screen.findViewById(R.id.layout)));

        DatabaseHelper db = new DatabaseHelper(screen);
        // The saved state is read before the tap, so one check covers the toggle in both
        // directions.
        boolean saved = db.getnote(quote) != null;
        Screens.tap(screen.findViewById(R.id.star));
        assertEquals(!saved, db.getnote(quote) != null);

        Screens.tap(screen.findViewById(R.id.copy));
        assertEquals(quote, screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        Screens.tap(screen.findViewById(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        return quote;
    }
}
