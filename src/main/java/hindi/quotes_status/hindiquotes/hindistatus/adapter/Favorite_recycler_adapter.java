/*
 * Shows a list of Quote objects as list_item cards, each with the quote text on a background
 * drawable looked up in the shared Data.map1, plus bookmark, background, copy, share, open and
 * save-as-image buttons. onBindViewHolder reads each quote's saved state from DatabaseHelper and
 * wires every button. The bookmark button writes to that same database and, when a removal
 * succeeds, drops the row from the list the adapter shares with its caller. Saving an image runs
 * from the download listener through checkWriteExternalPermission, saveImage, getOutputMediaFile
 * and callbroadcast, and all user messages appear as Snackbars on the layout passed in.
 */
package hindi.quotes_status.hindiquotes.hindistatus.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Singlestatus;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public class Favorite_recycler_adapter extends RecyclerView.Adapter<Favorite_recycler_adapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's own list, not a copy, so removing a favourite here also shrinks the
     * caller's list.
     */
    private ArrayList<Quote> listdata;
    private String category;
    private DatabaseHelper databaseHelper;
    private HashMap<Integer,Integer> map,map1;
    private Random random;
    /**
     * Every Snackbar in this adapter is anchored to this view.
     */
    private RelativeLayout layout;
    public Favorite_recycler_adapter(ArrayList<Quote> listdata, Context context,RelativeLayout layout) {
        this.listdata = listdata;
        this.context=context;
        this.layout=layout;
        // map1 maps a background index to a drawable resource id; each Quote's current background
        // index must be a key, or the unboxing of the null lookup throws.
        this.map1= Data.map1;
        random=new Random();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)  {
        final Quote myListData = listdata.get(position);
        holder.textView.setText(listdata.get(position).getQuote());
        // A new helper is made on every bind and kept in the field, so click listeners use
        // whichever helper the most recent bind created.
        databaseHelper=new DatabaseHelper(context);
        holder.cardView.setBackground(context.getResources().getDrawable(map1.get(myListData.getCurrent_bg())));
        // A non-null getnote result means the quote is stored; the flag and star icon are reset
        // from the database on every bind, so a rebind corrects any stale in-memory state.
        if(databaseHelper.getnote(myListData.getQuote())!=null)
        {
            myListData.setSaved(true);
            holder.bookmark.setImageResource(R.drawable.star_fill);
        }
        else
        {
            myListData.setSaved(false);
            holder.bookmark.setImageResource(R.drawable.star);
        }
        holder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the flag set at bind time rather than querying the database again.
                if(myListData.getSaved())
                {

                    // deletedata returning true means the row was deleted; the list entry is then
                    // removed at the position captured at bind time, and notifyDataSetChanged
                    // rebinds every row so later rows show the shifted data.
                    if(databaseHelper.deletedata(myListData.getQuote()))
                    {
                        myListData.setSaved(false);
                        listdata.remove(position);
                        Favorite_recycler_adapter.this.notifyDataSetChanged();
                        holder.bookmark.setImageResource(R.drawable.star);
                        Snackbar.make(layout,"Quote Removed from Favourites",Snackbar.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // On a failed delete the quote stays marked as saved and the filled star
                        // is restored.
                        myListData.setSaved(true);
                        holder.bookmark.setImageResource(R.drawable.star_fill);
                    }
                }
                else
                {
                    // The result of addnote is not checked, so the flag and icon turn on whatever
                    // it returns.
                    databaseHelper.addnote(myListData.getQuote());
                    myListData.setSaved(true);
                    holder.bookmark.setImageResource(R.drawable.star_fill);
                    Snackbar.make(layout,"Quote Added to Favourites",Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        holder.pallete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Quote picks its next background index, which is then looked up in map1
                // again, so it must also be a key there.
                myListData.setCurrent_bg();
                holder.cardView.setBackground(context.getResources().getDrawable(map1.get(myListData.getCurrent_bg())));
            }
        });
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Quote", myListData.getQuote());
                clipboard.setPrimaryClip(clip);
                Snackbar.make(layout,"Quote copied on clipboard.",Snackbar.LENGTH_SHORT).show();
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String quote=myListData.getQuote();
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Quote");
                share.putExtra(android.content.Intent.EXTRA_TEXT, quote);
                context.startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context, Singlestatus.class);
                // Singlestatus reads the whole Quote, text and background, from "quote".
                myIntent.putExtra("quote", myListData);
                context.startActivity(myIntent);
            }
        });
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is rendered into its drawing cache, and the copy outlives
                // destroyDrawingCache, which releases the cached bitmap.
                holder.cardView.buildDrawingCache();
                Bitmap bmp = holder.cardView.getDrawingCache();
                Bitmap resultBmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
                holder.cardView.destroyDrawingCache();
                // Without the permission nothing is written and no message is shown.
                if(checkWriteExternalPermission()) {
                    if(saveImage(resultBmp))
                        Snackbar.make(layout,"Image Saved in Gallery", Snackbar.LENGTH_SHORT).show();
                    else
                        Snackbar.make(layout,"Provide Permission to store files", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only after the file is written, closed and announced to the media scanner; a
     * null target file or an I/O failure shows "File not Saved" and returns false.
     */
    private boolean saveImage(Bitmap bmp) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Snackbar.make(layout,"File not Saved", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            callbroadcast(pictureFile);
            return true;
        } catch (FileNotFoundException e) {
            Snackbar.make(layout,"File not Saved", Snackbar.LENGTH_SHORT).show();
        } catch (IOException e) {
            Snackbar.make(layout,"File not Saved", Snackbar.LENGTH_SHORT).show();
        }
        return false;
    }
    private void callbroadcast(File pictureFile)
    {
        // From KitKat on, only the new file is scanned; older versions get a mount broadcast for
        // the whole external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(pictureFile));
            context.sendBroadcast(mediaScanIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory()));
            context.sendBroadcast(intent);
        }
    }
    /**
     * Builds external-storage-root/app_name/MI_ plus an 8-digit day-month-year part, an underscore
     * and a 9-digit hour-minute-second-millisecond part, ending in .png; returns null if the
     * folder can't be created.
     */
    public File getOutputMediaFile() {
        String root = Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name);
        File mediaStorageDir = new File(root);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name

        String                  timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date());
        String                  mImageName="MI_"+ timeStamp +".png";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }
    /**
     * Only checks the permission and never requests it; any result other than PERMISSION_GRANTED
     * gives false.
     */
    public boolean checkWriteExternalPermission()
    {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = context.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    /**
     * Caches the card's views once per inflated row so binding doesn't repeat findViewById; the
     * outer adapter can still reach the private buttons.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RelativeLayout cardView;
        private ImageButton pallete,bookmark,copy,share,download;
        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.quote);
            this.cardView = itemView.findViewById(R.id.card);
            copy=itemView.findViewById(R.id.copy);
            bookmark=itemView.findViewById(R.id.star);
            pallete=itemView.findViewById(R.id.pallete);
            share=itemView.findViewById(R.id.share);
            download=itemView.findViewById(R.id.download);
        }
    }
}
