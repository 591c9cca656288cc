/*
 * Drives the screens in the order a user would. main runs Splash through its 2500 ms delay,
 * category taps a list row, and menu picks a toolbar item. next turns the last intent an activity
 * asked for into a running activity of the expected class. tap idles the main looper after each
 * click, so posted work and started intents are in place before the caller checks them.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Splash;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: plays Android's part between the app's screens, as a user moves through them. */
final class Screens {

    /** Starts the activity that {@code from} asked for last, which must be of {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started intent can be read
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher's start: Splash, its 2500 ms, then the main screen. */
    static MainActivity main() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // The delay runs on Robolectric's paused main looper, so no real time passes.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        return next(splash, MainActivity.class);
    }

    /** Taps the category at {@code position} on the main screen. */
    static Single category(MainActivity main, int position) {
        ListView list = main.findViewById(R.id.category_list);
        // The position is also passed as the id; MainActivity's listener reads only the position.
        list.performItemClick(null, position, position);
        return next(main, Single.class);
    }

    /** Picks an item of the screen's toolbar menu. */
    static void menu(Activity screen, int id) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // performIdentifierAction reaches the activity's onOptionsItemSelected, as a real pick
        // would.
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    static Recycleradapter.ViewHolder card(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.quote_list);
        // Returns null when the row at position has not been laid out.
        return (Recycleradapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static int drawableOf(View view) {
        Drawable background = view.getBackground();
        // Gives the resource id the background was created from, so tests can compare it with
        // R.drawable ids.
        return shadowOf(background).getCreatedFromResId();
    }
}
