/*
 * Checks the rules the screens lean on. These are how Quote steps through its backgrounds and how
 * DatabaseHelper stores and deletes quotes. They also cover which category numbers
 * Utility.getCategoryArray maps and the return codes of Utility.markBookMark and markFavorite.
 * Activities are set up only where those two Utility methods need real views to redraw.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * The Robolectric application context is enough for DatabaseHelper and resource lookups,
     * without an activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theBackgroundCyclesThroughTheEighteenKeysOfMap1() {
        Quote quote = new Quote("q");
        assertEquals(1, quote.getCurrent_bg());
        // A new Quote starts at 1, seventeen steps reach 18, and the eighteenth wraps back to 1;
        // every value on the way must be a key of Data.map1, whose 18 values are all different.
        for (int bg = 2; bg <= 18; bg++) {
            quote.setCurrent_bg();
            assertEquals(bg, quote.getCurrent_bg());
            assertTrue(Data.map1.containsKey(bg));
        }
        quote.setCurrent_bg();
        assertEquals(1, quote.getCurrent_bg());
        assertEquals(18, Data.map1.size());
        assertEquals(18, Data.map1.values().stream().distinct().count());
    }

    @Test
    public void theDatabaseSavesAQuoteOnceAndReportsItsDeletes() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.addnote("एक");
        // Clears the close-guard reports left by the first add, so only the calls after it are
        // counted at the end.
        ShadowCloseGuard.reset();
        db.addnote("एक");
        // Adding the same text twice still leaves one row, and the quote it returns is flagged
        // saved.
        assertEquals(1, db.getAllnotes().size());
        assertTrue(db.getAllnotes().get(0).getSaved());
        assertNull(db.getnote("दो"));

        assertTrue(db.deletedata("एक"));
        // deletedata returns true only when a row was removed; a second delete of the same text
        // finds none.
        assertFalse(db.deletedata("एक"));
        assertNull(db.getnote("एक"));
        // Each lookup's cursor is closed with its database.
        assertEquals(0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void categoryNumbersOutsideOneTo45GiveNoQuotes() {
        // 0 and 46 lie outside 1 to 45 and give empty arrays; 17 and 18 give the same quotes, and
        // 45 gives the newyear array.
        assertEquals(0, Utility.getCategoryArray(context, 0).length);
        assertEquals(0, Utility.getCategoryArray(context, 46).length);
        assertArrayEquals(Utility.getCategoryArray(context, 17), Utility.getCategoryArray(context, 18));
        assertArrayEquals(context.getResources().getStringArray(R.array.newyear), Utility.getCategoryArray(context, 45));
    }

    @Test
    public void markBookMarkReturnsOneOnlyWhenASavedQuoteIsDeleted() {
        Single single = Screens.category(Screens.main(), 0);
        Recycleradapter.ViewHolder card = Screens.card(single, 0);
        RelativeLayout layout = single.findViewById(R.id.layout);
        Quote quote = new Quote("एक");

        // The first call saves the quote and returns 0; the second deletes the stored quote and
        // returns 1, leaving it unsaved.
        assertEquals(0, Utility.markBookMark(single, quote, card, layout));
        assertEquals(1, Utility.markBookMark(single, quote, card, layout));
        assertFalse(quote.getSaved());

        // Flagged saved but not stored: the delete fails, and the quote stays saved.
        quote.setSaved(true);
        assertEquals(0, Utility.markBookMark(single, quote, card, layout));
        assertTrue(quote.getSaved());
        // The star stays filled because the quote is still flagged saved.
        assertEquals(R.drawable.star_fill, shadowOf(card.bookmark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void markFavoriteHasTheSameCodesAndIgnoresANullQuote() {
        QuoteOftheDay screen = Robolectric.setupActivity(QuoteOftheDay.class);
        RelativeLayout layout = screen.findViewById(R.id.layout);
        ImageButton star = screen.findViewById(R.id.star);
        Quote quote = new Quote("दो");

        assertEquals(0, Utility.markFavorite(screen, quote, layout, star));
        assertEquals(1, Utility.markFavorite(screen, quote, layout, star));
        // After the delete, the star shows the empty star drawable.
        assertEquals(R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());
        quote.setSaved(true);
        assertEquals(0, Utility.markFavorite(screen, quote, layout, star));
        assertTrue(quote.getSaved());
        // A null quote changes nothing and returns 0.
        assertEquals(0, Utility.markFavorite(screen, null, layout, star));
    }
}
