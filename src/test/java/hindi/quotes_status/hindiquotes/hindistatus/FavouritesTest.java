package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.Favourites;
import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void listsTheStarredQuotesAndShowsTheTextOnceTheLastIsUnstarred() {
        MainActivity main = Screens.main();
        Single single = Screens.category(main, 22);
        Screens.tap(Screens.card(single, 0).bookmark);
        Screens.tap(Screens.card(single, 1).bookmark);

        Screens.menu(main, R.id.favourites);
        Favourites favourites = Screens.next(main, Favourites.class);
        RecyclerView list = favourites.findViewById(R.id.quote_list);
        View text = favourites.findViewById(R.id.text);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, text.getVisibility());

        String first = Screens.card(favourites, 0).textView.getText().toString();
        Screens.tap(Screens.card(favourites, 0).bookmark);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(new DatabaseHelper(favourites).getnote(first));
        assertEquals(View.GONE, text.getVisibility());

        Screens.tap(Screens.card(favourites, 0).bookmark);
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
}
