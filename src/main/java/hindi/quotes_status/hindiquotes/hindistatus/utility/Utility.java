/*
 * Static helpers that the app's screens share for acting on one quote and on the app as a whole.
 * The quote helpers change a card's background through drawables looked up in map1. They save a
 * snapshot of a card or layout as a PNG in a folder named after the app on external storage, share
 * or copy the quote text, and toggle the quote's favourite row in DatabaseHelper while swapping
 * the star icon. Saving checks the write-storage permission first. When it is missing on API 23
 * and up, a custom dialog asks the user, stores the calling screen in app_context and requests the
 * permission from the Activity that num_activity selects. The result is handled in
 * onRequestPermissionsResult. The app-level helpers show the exit dialog kept in alertDialog, open
 * store, mail and share intents, and map category ids to string-array resources.
 */
package hindi.quotes_status.hindiquotes.hindistatus.utility;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Favourites;
import hindi.quotes_status.hindiquotes.hindistatus.activities.MainActivity;
import hindi.quotes_status.hindiquotes.hindistatus.activities.QuoteOftheDay;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Single;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Singlestatus;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.MoreappAdapter;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Extends Activity so it can override onRequestPermissionsResult; every other member is static and
 * works on the Context the caller passes in.
 */
public class Utility extends Activity {

    /**
     * Holds the same map object as Data.map1, because only the reference is assigned. Keys are the
     * values of Quote.getCurrent_bg() and values are drawable resource ids. A key with no entry
     * makes map1.get return null, and unboxing that null for getDrawable throws
     * NullPointerException.
     */
    public static HashMap<Integer, Integer> map1 = Data.map1;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * setCurrent_bg() runs before the lookup, so the card shows the drawable for the quote's
     * updated key rather than the one it already had. The key then goes through map1 to a drawable
     * id.
     */
    public static void changeBackground(Context context, Recycleradapter.ViewHolder mViewHolder, Quote quote) {
        quote.setCurrent_bg();
        mViewHolder.cardView.setBackground(context.getResources().getDrawable(map1.get(quote.getCurrent_bg())));
    }

    /**
     * Saves a snapshot of one card. The card must already be laid out with a nonzero size, since
     * getDrawingCache can return null otherwise. num_activity is passed through to the permission
     * dialog, where it picks which Activity makes the request.
     */
    public static void download(Context context, Recycleradapter.ViewHolder mViewHolder, RelativeLayout layout, int num_activity) {

        Bitmap returnedBitmap;
        mViewHolder.cardView.buildDrawingCache();
        Bitmap bitmap = mViewHolder.cardView.getDrawingCache();
        // The copy is taken before destroyDrawingCache, so the saved image does not depend on the
        // cache bitmap, which is released on the next line. Passing false makes the copy
        // immutable, which is enough because it is only compressed to a file.
        returnedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        mViewHolder.cardView.destroyDrawingCache();


        // There is no else for a failed save because saveImage already shows "File not Saved"
        // itself. Only a true result produces the success snackbar.
        if (checkWriteExternalPermission(context, num_activity)) {
            boolean save = saveImage(returnedBitmap, layout, context, num_activity);
            if (save) {
                Snackbar.make(layout, "Image Saved in Gallery", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            // From API 23 on, storage permission is granted at runtime, so the user is asked
            // through showdialog and this tap saves nothing. Below API 23 the permission comes
            // from the install, and this branch only makes sure the app folder exists; the image
            // is not written on this call either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkWriteExternalPermission(context, num_activity)) {
                    showdialog(context, num_activity);
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }

    }

    /**
     * The Intent is built first, but Singlestatus is started only for a non-null quote, which
     * travels as the "quote" extra. A null quote makes the call do nothing visible.
     */
    public static void clickOnCard(Context context, Quote quote){
        Intent intent = new Intent(context, Singlestatus.class);
        if (quote != null) {
            intent.putExtra("quote", quote);
            context.startActivity(intent);
        }
    }


    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app each time. The
     * subject is the fixed word "Quote" and the body is the quote text alone.
     */
    public static void doShare(Context context,Quote quote){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String text = quote.getQuote();
        String subject = "Quote";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        context.startActivity(shareIntent);
    }

    /**
     * Replaces whatever was on the clipboard with the quote text under the label "Quote". The
     * snackbar is anchored to the given layout, so that layout must be attached to a window.
     */
    public static void doCopy(Context context,Quote quote,RelativeLayout layout){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Quote", quote.getQuote());
        clipboard.setPrimaryClip(clip);
        Snackbar.make(layout, "Quote copied on clipboard.", Snackbar.LENGTH_SHORT).show();
    }
    /**
     * Toggles the quote's favourite state, and the database row is identified by the quote's text.
     * It returns 1 when a saved quote was deleted and is now unsaved, and 0 when the quote was
     * added or when the delete failed. Example: a saved quote whose deletedata call returns true
     * ends with getSaved() false, the outline star shown and a result of 1.
     */
    public static int markBookMark(Context context, Quote quote, Recycleradapter.ViewHolder mViewHolder,RelativeLayout relativeLayout){
        int num=0;
        // A new DatabaseHelper is created on every call; none is kept between calls.
        DatabaseHelper db = new DatabaseHelper(context);

        if (quote.getSaved()) {
            num=1;
            if(db.deletedata(quote.getQuote())){
                quote.setSaved(false);
                mViewHolder.bookmark.setImageResource(R.drawable.star);
                Snackbar.make(relativeLayout, "Quote Removed from Favourites", Snackbar.LENGTH_SHORT).show();
                num=1;
            }else{
                quote.setSaved (true);
                mViewHolder.bookmark.setImageResource(R.drawable.star_fill);
                num=0;
            }
        }else{
            num=0;
            db.addnote(quote.getQuote());
            quote.setSaved(true);
            mViewHolder.bookmark.setImageResource(R.drawable.star_fill);
            Snackbar.make(relativeLayout, "Quote Added to Favourites", Snackbar.LENGTH_SHORT).show();
        }

        return num;
    }


    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is granted to this process, or to the calling
     * process during an IPC call, as checkCallingOrSelfPermission does.
     */
    private static boolean checkWriteExternalPermission(Context context, int num_activity) {

        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = context.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Writes the bitmap to a new file from getOutputMediaFile, then broadcasts a media scan so the
     * image appears in the gallery. Every failure (no folder, no file, an I/O error) shows "File
     * not Saved" and returns false. The quality argument 90 has no effect for PNG, which is
     * lossless.
     */
    private static boolean saveImage(Bitmap finalBitmap, RelativeLayout layout, Context context, int num_activity) {
        File output = getOutputMediaFile(context);
        if (output == null) {
            Snackbar.make(layout, "File not Saved", Snackbar.LENGTH_SHORT).show();

            return false;
        }

        try {
            FileOutputStream fos = new FileOutputStream(output);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            // The scan broadcast runs only after a successful compress and close, so the gallery
            // is never pointed at a file that failed to write.
            callbroadcast(output, context);
        } catch (FileNotFoundException e) {
            Snackbar.make(layout, "File not Saved", Snackbar.LENGTH_SHORT).show();
            return false;
        } catch (IOException e) {
            Snackbar.make(layout, "File not Saved", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * From KitKat on, only the one new file is scanned through ACTION_MEDIA_SCANNER_SCAN_FILE. On
     * older versions, ACTION_MEDIA_MOUNTED on the whole external storage root makes the media
     * provider rescan everything there.
     */
    private static void callbroadcast(File output, Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(output);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

    }

    /**
     * The folder is the external storage root plus "/" plus the app_name string, the same folder
     * that download and onRequestPermissionsResult create. It returns null only when the folder is
     * missing and mkdirs fails, and saveImage turns that null into a failed save.
     */
    private static File getOutputMediaFile(Context context) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/" + context.getResources().getString(R.string.app_name));
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The name is the current epoch milliseconds plus ".png". Two saves in the same
        // millisecond get the same name, and the second overwrites the first.
        String timeStamp = System.currentTimeMillis() + ".png";
        File output = new File(mediaStorageDir.getPath() + File.separator + timeStamp);
        return output;
    }

    /**
     * Shows a non-cancelable dialog from R.layout.permission, so the user has to press grant or
     * decline to close it. Grant dismisses it, stores the context in app_context and requests
     * WRITE_EXTERNAL_STORAGE with request code 1. num_activity must match the context's class: 1
     * Single, 2 Favourites, 3 Singlestatus, 4 QuoteOftheDay. A mismatch throws ClassCastException,
     * and any other value dismisses the dialog without a request.
     */
    private static void showdialog(Context context, int num_activity) {

        View mView = LayoutInflater.from(context).inflate(R.layout.permission, null);
        TextView agree = mView.findViewById(R.id.grant);
        TextView deny = mView.findViewById(R.id.decline);
        // Uses the fully qualified android.app.AlertDialog because the androidx AlertDialog import
        // already takes the short name.
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setView(mView);
        alert.setCancelable(false);
        android.app.AlertDialog Customdialog = alert.create();
        Customdialog.show();

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Customdialog.dismiss();
                // Kept in a static field so that onRequestPermissionsResult, which runs later in a
                // separate callback, has a Context for its toasts.
                Utility.app_context = context;

                if (num_activity == 1) {
                    ActivityCompat.requestPermissions((Single) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else if (num_activity == 2) {
                    ActivityCompat.requestPermissions((Favourites) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else if (num_activity == 3) {
                    ActivityCompat.requestPermissions((Singlestatus) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else if (num_activity == 4) {
                    ActivityCompat.requestPermissions((QuoteOftheDay) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }

            }
        });
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Customdialog.dismiss();
            }
        });


    }

    /**
     * Set only in showdialog's grant listener and read in onRequestPermissionsResult. It keeps a
     * reference to the last requesting Activity until the next grant overwrites it.
     */
    public static Context app_context;

    // overrides

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the code showdialog uses. If the permission is granted, the app folder
        // is created and a toast asks the user to press download again, because the first attempt
        // stopped at the dialog. An empty grantResults, which Android returns when the request is
        // cancelled, counts as a denial and shows the failure toast.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    File file = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    showToast(app_context, "Permission Granted Click on Download button to download !");
                } else {

                    showToast(app_context,"Permission Failed, Kindly Grant Storage Permission to Download Image" );
                }
                return;
            }
        }
    }


    /**
     * The exit dialog, held statically so that its click listeners and closeALertDilog can cancel
     * it. Each call to createExitAlertDialog replaces it with a new dialog.
     */
    public static AlertDialog alertDialog;

    /**
     * The context must be a MainActivity, because it is cast to get the inflater and later to
     * finish the screen. The dialog cannot be cancelled by touching outside it. "Rate us" opens
     * the store page by package name and then cancels the dialog, "exit" finishes MainActivity,
     * and "cancel" only closes the dialog.
     */
    public static void createExitAlertDialog(final Context context) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.apps_list, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        alertDialog = dialogBuilder.create();

        RecyclerView recyclerView = dialogView.findViewById(R.id.app_list);
        // If apps_list has no app_list view, the list setup is skipped and the dialog still shows
        // with its three text actions.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            // setHasFixedSize(true) tells the RecyclerView that adapter changes do not change its
            // own size, so it can skip a relayout of itself on such changes.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new MoreappAdapter(context));
        }

        TextView txtrateus = dialogView.findViewById(R.id.rate_us_text);
        TextView txtexitapp = dialogView.findViewById(R.id.exit_app_text);
        TextView txtcancelpopup = dialogView.findViewById(R.id.cancel_popup);

        txtrateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                context.startActivity(intent);
                alertDialog.cancel();
            }
        });

        txtexitapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).finish();

            }
        });

        txtcancelpopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();

            }
        });

        alertDialog.show();
    }

    /**
     * Opens the URL with ACTION_VIEW in whatever app handles its scheme. Nothing here catches
     * ActivityNotFoundException when no app can handle it.
     */
    public static void loadUrl(Context context,String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }



    /**
     * Builds a feedback message whose subject is "Feedback For " plus the app name plus a period,
     * addressed through EXTRA_EMAIL. Calling setType after setData clears the mailto data, so the
     * chooser matches on the text/plain type. When no activity can be started, the
     * ActivityNotFoundException becomes a toast.
     */
    public static void sendmail(Context context) {
        String[] TO = {"feedback@mail.example"};

        String subject = "Feedback For " + context.getResources().getString(R.string.app_name) + ".";

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            showToast(context, "There is no email client installed.");
        }


    }
    /**
     * Opens the store listing through the market: scheme. NO_HISTORY keeps the store screen out of
     * the history stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task. If no
     * app handles market:, it falls back to the web listing over http.
     */
    public static void rate(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY             | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }

    }

    /**
     * Shares a fixed invitation built from the app_name string and a store link, through a
     * plain-text chooser. The link carries the package id as written in the text, not the value of
     * getPackageName.
     */
    public static void share(Context context) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "Hi there download this amazing app "+context.getResources().getString(R.string.app_name)+" On play store.Click the link.\n" +
                "https://play.google.com/store/apps/details?id=hindi.quotes_status.hindiquotes.hindistatus";
        String subject = "Share App";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Shows the R.string.credit text in a dialog titled "Credit". The dialog cannot be dismissed
     * by back or by an outside tap, and only the Ok button closes it.
     */
    public static void cretealert(Context context) {

        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(R.string.credit)
                .setTitle("Credit")
                .setCancelable(false)
        ;

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog ad = alert.create();
        ad.setTitle("Credit");
        ad.show();

    }
    /**
     * Converts density-independent pixels to device pixels with the display's density, rounding to
     * the nearest whole pixel. Example: at density 2.0, 16 dp gives 32 px. At density 1.5, 15 dp
     * gives 22.5, which Math.round makes 23.
     */
    public static int dpToPx(Context context,int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
        return px;
    }

    /**
     * Same flow as download, but it snapshots the whole given layout and anchors every snackbar to
     * that layout. The layout must already be laid out with a nonzero size for its drawing cache
     * to exist.
     */
    public static void downloadImage(Context context,RelativeLayout layout, int num_activity) {


        Bitmap returnedBitmap;
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        returnedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        layout.destroyDrawingCache();


        if (checkWriteExternalPermission(context, num_activity)) {
            boolean save = saveImage(returnedBitmap, layout, context, num_activity);
            if (save) {
                Snackbar.make(layout, "Image Saved in Gallery", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkWriteExternalPermission(context, num_activity)) {
                    showdialog(context, num_activity);
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }


    }

    /**
     * Cancels the exit dialog most recently built by createExitAlertDialog. Before the first such
     * call, alertDialog is null and nothing happens.
     */
    public static void closeALertDilog() {
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }

    /**
     * Maps a category id from 1 to 45 to its string-array resource and loads a fresh array on
     * every call. Any other id, including 0 and negative values, returns an empty array, so
     * callers get no quotes rather than an exception.
     */
    public static String[] getCategoryArray(Context context,int catid){
        String[] data;
        switch (catid) {
            case 1:
                data = context.getResources().getStringArray(R.array.attitude);
                break;
            case 2:
                data = context.getResources().getStringArray(R.array.age);
                break;
            case 3:
                data = context.getResources().getStringArray(R.array.hope);
                break;
            case 4:
                data = context.getResources().getStringArray(R.array.spiritual);
                break;
            case 5:
                data = context.getResources().getStringArray(R.array.experience);
                break;
            case 6:
                data = context.getResources().getStringArray(R.array.rain);
                break;
            case 7:
                data = context.getResources().getStringArray(R.array.bewafa);
                break;
            case 8:
                data = context.getResources().getStringArray(R.array.breakup);
                break;
            case 9:
                data = context.getResources().getStringArray(R.array.dosti);
                break;
            case 10:
                data = context.getResources().getStringArray(R.array.dekhpagli);
                break;
            case 11:
                data = context.getResources().getStringArray(R.array.dard);
                break;
            case 12:
                data = context.getResources().getStringArray(R.array.pyar);
                break;
            case 13:
                data = context.getResources().getStringArray(R.array.flirt);
                break;
            case 14:
                data = context.getResources().getStringArray(R.array.romantic);
                break;
            case 15:
                data = context.getResources().getStringArray(R.array.yaad);
                break;
            case 16:
                data = context.getResources().getStringArray(R.array.shayari);
                break;
            case 17:
                data = context.getResources().getStringArray(R.array.filmy);
                break;
            case 18:
                data = context.getResources().getStringArray(R.array.filmy);
                break;
            case 19:
                data = context.getResources().getStringArray(R.array.behaviour);
                break;
            case 20:
                data = context.getResources().getStringArray(R.array.family);
                break;
            case 21:
                data = context.getResources().getStringArray(R.array.marriage);
                break;
            case 22:
                data = context.getResources().getStringArray(R.array.rishte);
                break;
            case 23:
                data =context.getResources().getStringArray(R.array.maa);
                break;
            case 24:
                data = context.getResources().getStringArray(R.array.pita);
                break;
            case 25:
                data = context.getResources().getStringArray(R.array.bhai);
                break;
            case 26:
                data = context.getResources().getStringArray(R.array.behen);
                break;
            case 27:
                data = context.getResources().getStringArray(R.array.comedy);
                break;
            case 28:
                data = context.getResources().getStringArray(R.array.nature);
                break;
            case 29:
                data = context.getResources().getStringArray(R.array.sangeet);
                break;
            case 30:
                data = context.getResources().getStringArray(R.array.positive);
                break;
            case 31:
                data = context.getResources().getStringArray(R.array.suvichaar);
                break;
            case 32:
                data = context.getResources().getStringArray(R.array.zindagi);
                break;
            case 33:
                data = context.getResources().getStringArray(R.array.safalta);
                break;
            case 34:
                data = context.getResources().getStringArray(R.array.motivational);
                break;
            case 35:
                data = context.getResources().getStringArray(R.array.complaint);
                break;
            case 36:
                data = context.getResources().getStringArray(R.array.whatsup);
                break;
            case 37:
                data = context.getResources().getStringArray(R.array.facebook);
                break;
            case 38:
                data = context.getResources().getStringArray(R.array.morning);
                break;
            case 39:
                data = context.getResources().getStringArray(R.array.night);
                break;
            case 40:
                data = context.getResources().getStringArray(R.array.birthday);
                break;
            case 41:
                data = context.getResources().getStringArray(R.array.festivals);
                break;
            case 42:
                data = context.getResources().getStringArray(R.array.chrismas);
                break;
            case 43:
                data = context.getResources().getStringArray(R.array.diwali);
                break;
            case 44:
                data = context.getResources().getStringArray(R.array.holi);
                break;
            case 45:
                data = context.getResources().getStringArray(R.array.newyear);
                break;
            default:
                data = new String[0];
                break;
        }
        return data;

    }


    /**
     * Does the same as the card overload above, but sets the background on a RelativeLayout
     * instead of a card. The same map1 rule applies: a key with no drawable entry throws on
     * unboxing.
     */
    public static void changeBackground(Context context,Quote quote, RelativeLayout layout) {
        quote.setCurrent_bg();
        layout.setBackground(context.getResources().getDrawable(map1.get(quote.getCurrent_bg())));
    }

    /**
     * Works like markBookMark, but updates the given ImageButton instead of a list row. A null
     * quote returns 0 and changes nothing, although a DatabaseHelper is still created. Example: an
     * unsaved quote is added, marked saved, shown with the filled star, and the call returns 0.
     */
    public static int markFavorite(Context context,Quote quote,RelativeLayout layout,ImageButton favorite) {

        int num=0;
        DatabaseHelper db = new DatabaseHelper(context);
        if(quote!=null) {
            if (quote.getSaved()) {
                num=1;
                // A failed delete leaves the quote marked saved with the filled star and returns
                // 0. The button then still matches the row that remains in the database.
                if(db.deletedata(quote.getQuote())){
                    quote.setSaved(false);
                    favorite.setImageResource(R.drawable.star);
                    Snackbar.make(layout, "Quote Removed from Favourites", Snackbar.LENGTH_SHORT).show();
                    num=1;
                }else{
                    quote.setSaved (true);
                    favorite.setImageResource(R.drawable.star_fill);
                    num=0;
                }
            }else{
                num=0;
                db.addnote(quote.getQuote());
                quote.setSaved(true);
                favorite.setImageResource(R.drawable.star_fill);
                Snackbar.make(layout, "Quote Added to Favourites", Snackbar.LENGTH_SHORT).show();
            }
        }
        return num;
    }
}
