/*
 * Tests the Favourites screen against the same database that the category cards' stars write to.
 * Starred quotes appear as rows, unstarring removes a row at once, and the empty-state text shows
 * only once no row is left. The third test swaps in a Favorite_recycler_adapter by hand and lays
 * out the list itself, so it can find the row and tap it.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.Favourites;
import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Singlestatus;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Favorite_recycler_adapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void listsTheStarredQuotesAndShowsTheTextOnceTheLastIsUnstarred() {
        MainActivity main = Screens.main();
        // Two cards from one category are starred, so that removing one still leaves a row to
        // check.
        Single single = Screens.category(main, 22);
        Screens.tap(Screens.card(single, 0).bookmark);
        Screens.tap(Screens.card(single, 1).bookmark);

        // The menu is picked on main and the started intent is read from main, because Favourites
        // is opened from there.
        Screens.menu(main, R.id.favourites);
        Favourites favourites = Screens.next(main, Favourites.class);
        RecyclerView list = favourites.findViewById(R.id.quote_list);
        View text = favourites.findViewById(R.id.text);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, text.getVisibility());

        String first = Screens.card(favourites, 0).textView.getText().toString();
        // Unstarring a row deletes the quote from the database and the row from the adapter in one
        // step, and the text stays hidden while one row remains.
        Screens.tap(Screens.card(favourites, 0).bookmark);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(new DatabaseHelper(favourites).getnote(first));
        assertEquals(View.GONE, text.getVisibility());

        Screens.tap(Screens.card(favourites, 0).bookmark);
        // Only when the count reaches zero does the text become visible.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    @Test
    public void anEmptyListShowsTheText() {
        MainActivity main = Screens.main();
        Screens.menu(main, R.id.favourites);
        Favourites favourites = Screens.next(main, Favourites.class);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void theFavouritesRowAdapterOpensItsQuoteAndKeepsEveryDownload() throws Exception {
        MainActivity main = Screens.main();
        Screens.menu(main, R.id.favourites);
        Favourites favourites = Screens.next(main, Favourites.class);
        RecyclerView list = favourites.findViewById(R.id.quote_list);
        // The adapter is replaced with one holding a single Quote, so this test does not depend on
        // what the database holds.
        list.setAdapter(new Favorite_recycler_adapter(
                new ArrayList<>(Collections.singletonList(new Quote("प्यार"))), favourites, favourites.layout));
        // measure and layout give the RecyclerView a size, so it creates and binds the row;
        // without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Favorite_recycler_adapter.ViewHolder row = (Favorite_recycler_adapter.ViewHolder) list.findViewHolderForAdapterPosition(0);

        Screens.tap(row.cardView);
        Singlestatus status = Screens.next(favourites, Singlestatus.class);
        assertEquals("प्यार", ((TextView) status.findViewById(R.id.quote)).getText().toString());

        shadowOf(favourites.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(row.itemView.findViewById(R.id.download));
        Thread.sleep(2); // a second tap, a moment later
        Screens.tap(row.itemView.findViewById(R.id.download));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Quotes").listFiles();
        // Two taps must leave two files, so the second download must not overwrite the first.
        assertEquals(2, saved.length);
    }
}
