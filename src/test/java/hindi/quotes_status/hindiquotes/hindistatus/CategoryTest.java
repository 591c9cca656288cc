/*
 * Robolectric tests of the Single screen that Screens.category opens. They check that its cards
 * show the chosen category's quotes, that each card button acts on its quote, and that download
 * writes a PNG only after the storage grant. Every test starts from Screens.main, so the real
 * Splash-to-main path runs first. Cards are reached through Screens.card, which needs the list
 * already laid out.
 */
package hindi.quotes_status.hindiquotes.hindistatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Singlestatus;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void showsTheCategorysQuotesOnCardsWithABannerAndLeavesOnBack() {
        // Position 2 must be the hope category, since the cards are compared with R.array.hope;
        // the test depends on the order of R.array.categories.
        Single single = Screens.category(Screens.main(), 2);
        RecyclerView list = single.findViewById(R.id.quote_list);
        String[] hope = single.getResources().getStringArray(R.array.hope);
        assertEquals(hope.length, list.getAdapter().getItemCount());
        // Compared as sets, so card order and repeated strings go unchecked; only the item count
        // checks length.
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < hope.length; i++) {
            Recycleradapter.ViewHolder card = Screens.card(single, i);
            shown.add(card.textView.getText().toString());
            // Every card starts on bg_1, the background a new Quote begins with.
            assertEquals(R.drawable.bg_1, Screens.drawableOf(card.cardView));
        }
        assertEquals(new HashSet<>(Arrays.asList(hope)), shown);
        assertTrue(((LinearLayout) single.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // No interstitial loads here, so back leaves at once.
        single.onBackPressed();
        assertTrue(single.isFinishing());
    }

    @Test
    public void aCardsButtonsStarColourCopyShareAndOpenItsQuote() {
        Single single = Screens.category(Screens.main(), 0);
        Recycleradapter.ViewHolder card = Screens.card(single, 0);
        String quote = card.textView.getText().toString();
        DatabaseHelper db = new DatabaseHelper(single);

        // The first tap saves the quote and the second removes it again, so the database is back
        // to empty for the later steps of this test.
        Screens.tap(card.bookmark);
        assertNotNull(db.getnote(quote));
        assertEquals(R.drawable.star_fill, shadowOf(Screens.card(single, 0).bookmark.getDrawable()).getCreatedFromResId());
        Screens.tap(Screens.card(single, 0).bookmark);
        assertNull(db.getnote(quote));

        Screens.tap(card.pallete);
        // One palette tap steps the background from bg_1 to bg_2.
        assertEquals(R.drawable.bg_2, Screens.drawableOf(card.cardView));

        Screens.tap(card.copy);
        ClipboardManager clipboard = single.getSystemService(ClipboardManager.class);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(card.share);
        // Share goes through a chooser, so the quote text sits in the wrapped intent's EXTRA_TEXT.
        Intent chooser = shadowOf(single).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        Screens.tap(card.cardView);
        // Tapping the card body starts Singlestatus with the Quote passed as a serializable extra
        // named quote.
        Singlestatus status = Screens.next(single, Singlestatus.class);
        assertEquals(quote, ((Quote) status.getIntent().getSerializableExtra("quote")).getQuote());
    }

    @Test
    public void downloadSavesThePngWithTheGrantAndAsksForItWithout() throws Exception {
        Single single = Screens.category(Screens.main(), 0);
        // The folder where saved images go; it must still be missing after the first tap, which
        // proves nothing is written without the grant.
        File folder = new File(Environment.getExternalStorageDirectory(), "Quotes");

        Screens.tap(Screens.card(single, 0).download);
        assertFalse(folder.exists());
        // Without the grant, the tap shows an explanation dialog; its grant button closes the
        // dialog and asks for WRITE_EXTERNAL_STORAGE with request code 1.
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        Screens.tap(explanation.findViewById(R.id.grant));
        assertFalse(explanation.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(single).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        shadowOf(single.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(Screens.card(single, 0).download);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        // Bytes 1 to 3 of every PNG file spell PNG in ASCII, so this checks the file type without
        // decoding the image.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }
}
