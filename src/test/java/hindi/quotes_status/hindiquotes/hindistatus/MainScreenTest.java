/*
 * Tests MainActivity from the user's side. It checks the category list and the extras a tap sends,
 * the notification channel that init creates, and what each toolbar menu item starts or shows. It
 * also checks the exit dialog that back opens and its four ways out. exitDialog opens a fresh
 * dialog for each case, because every choice the test makes closes the one before.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.Favourites;
import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.fcm.Constanats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void listsTheCategoriesAndOpensTheOneTapped() {
        MainActivity main = Screens.main();
        ListView list = main.findViewById(R.id.category_list);
        // 45 rows match the category numbers 1 to 45 that Utility.getCategoryArray accepts.
        assertEquals(45, list.getCount());

        // Position 16 gives Number 17 and the name Filmy, which Single also shows as its toolbar
        // title.
        Single single = Screens.category(main, 16);
        assertEquals("Filmy", single.getIntent().getStringExtra("Category"));
        assertEquals(17, single.getIntent().getIntExtra("Number", 0));
        assertEquals("Filmy", single.getSupportActionBar().getTitle());

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // The channel already exists once MainActivity has been created, before any message
        // arrives.
        assertEquals(Constanats.CHANNEL_NAME, notifications.getNotificationChannel(Constanats.CHANNEL_ID).getName());
    }

    @Test
    public void theMenuOpensFavouritesSharesRatesMailsAndCredits() {
        MainActivity main = Screens.main();
        Screens.menu(main, R.id.favourites);
        assertNotNull(Screens.next(main, Favourites.class));

        Screens.menu(main, R.id.share_app);
        // Share and feedback start choosers, so the intent to check is the wrapped EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain this app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + main.getPackageName()));

        Screens.menu(main, R.id.rate);
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        Screens.menu(main, R.id.feedback);
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback For Quotes.", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Screens.menu(main, R.id.credit);
        Dialog credit = ShadowDialog.getLatestDialog();
        assertTrue(credit.isShowing());
        assertEquals(main.getString(R.string.credit),
                ((TextView) credit.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backShowsTheExitDialogWithTheOtherAppsRateExitAndCancel() {
        MainActivity main = Screens.main();

        Dialog dialog = exitDialog(main);
        RecyclerView apps = dialog.findViewById(R.id.app_list);
        // The dialog lists five other apps; tapping row 3 both closes the dialog and starts a link
        // that contains c_programming.
        assertEquals(5, apps.getAdapter().getItemCount());
        Screens.tap(apps.findViewHolderForAdapterPosition(3).itemView);
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("c_programming"));

        dialog = exitDialog(main);
        Screens.tap(dialog.findViewById(R.id.rate_us_text));
        assertFalse(dialog.isShowing());
        // The exit dialog's rate choice starts the same store link as the rate menu item.
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        dialog = exitDialog(main);
        Screens.tap(dialog.findViewById(R.id.cancel_popup));
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the screen stays open.
        assertFalse(main.isFinishing());

        dialog = exitDialog(main);
        Screens.tap(dialog.findViewById(R.id.exit_app_text));
        // Only the exit choice finishes the activity.
        assertTrue(main.isFinishing());
    }

    private static Dialog exitDialog(MainActivity main) {
        main.onBackPressed();
        // Idling the main looper runs any work posted while building the dialog, so the dialog is
        // showing before it is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
