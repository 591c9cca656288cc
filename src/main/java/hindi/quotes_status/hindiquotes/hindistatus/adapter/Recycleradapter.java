/*
 * Binds Quote objects to list_item cards and hands every button action to Utility helpers, keeping
 * only the saved-state check and list updates here. The num value passed in is forwarded to the
 * download helper, and when it is 2, a bookmark click that Utility.markBookMark reports as 1
 * removes the quote from the shared list and tells the Favourites screen the new size. Each bind
 * reads the saved state from DatabaseHelper, so notifyDataSetChanged after a bookmark click
 * refreshes every star from the database.
 */
package hindi.quotes_status.hindiquotes.hindistatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.activities.Favourites;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class Recycleradapter extends RecyclerView.Adapter<Recycleradapter.ViewHolder> {
    private Context context;
    private ArrayList<Quote> listdata;
    private DatabaseHelper databaseHelper;
    private HashMap<Integer,Integer> map1;
    private RelativeLayout layout;
    /**
     * When num is 2 the context must be a Favourites activity, because the bookmark listener casts
     * it to one.
     */
    private int num;
    public Recycleradapter(ArrayList<Quote> listdata, Context context, RelativeLayout layout, int num) {
        this.listdata = listdata;
        this.context=context;
        this.layout=layout;
        // Background index to drawable id; every Quote's current background index must be a key
        // here, or the lookup unboxes null and throws.
        this.map1= Data.map1;
        this.num=num;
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
        databaseHelper=new DatabaseHelper(context);
        // The card background comes from the quote's current index mapped through map1.
        holder.cardView.setBackground(context.getResources().getDrawable(map1.get(myListData.getCurrent_bg())));
        // A non-null getnote result marks the quote as saved; the flag and icon are recomputed on
        // every bind.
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
                // Unlike the listeners in the favourites adapter, these read listdata at click
                // time using the position captured when the row was bound.
                if(Utility.markBookMark(context,listdata.get(position),holder,layout)==1){
                    if(num==2) {
                        // The removal and the empty check happen only together; for example,
                        // removing the last favourite passes size 0 to checkListEmpty.
                        listdata.remove(position);
                        ((Favourites) context).checkListEmpty(listdata.size());
                    }
                }
                // Runs after every bookmark click, even when nothing was removed, so all rows
                // rebind and re-read their saved state.
                Recycleradapter.this.notifyDataSetChanged();

            }
        });

        holder.pallete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.changeBackground(context,holder,listdata.get(position));
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.doCopy(context,listdata.get(position),layout);
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.doShare(context,listdata.get(position));
            }
        });

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // num is passed on, so the download helper can act differently for each list.
                Utility.download(context,holder,layout,num);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.clickOnCard(context,listdata.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    /**
     * The buttons are public so that Utility helpers, which receive the holder, can reach them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RelativeLayout cardView;
        public ImageButton pallete,bookmark,copy,share,download;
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
