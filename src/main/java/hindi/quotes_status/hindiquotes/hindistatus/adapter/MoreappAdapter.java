/*
 * Fills a fixed list of five other apps, each row showing a name, an icon and a description from
 * three parallel static arrays indexed by adapter position. Tapping a row closes the dialog
 * through Utility.closeALertDilog and then opens that app's store page through Utility.loadUrl,
 * picking the page by the same position.
 */
package hindi.quotes_status.hindiquotes.hindistatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

public class MoreappAdapter extends RecyclerView.Adapter<MoreappAdapter.ViewHolder> {

    private Context context;
    /**
     * The three arrays are read by the same index, and getItemCount uses the length of apps_name,
     * so all three must hold the same number of entries in the same order.
     */
    private static String[] apps_name = {"Best Psychological Facts","Philosophy Quotes","Best Quotes & Status","C Programming App","CS & IT Interview Questions"};
    private static String[] desc_name = {"Get Latest Amazing Psychological facts daily in Multiple Category.","Get Daily Latest Philosophy Quotes of Great Philosophers of all time.","Get Latest Quotes & Status daily in Multiple Category.","A Complete App to learn C Programming with tutorials , Programs , FAQ, MCQ etc.","A Complete App to prepare for CS & IT Job Interviews with languages, subjects & frameworks."};
    private static Integer[] app_images = {R.drawable.psychology_icon, R.drawable.philosophy_quotes_icon, R.drawable.bestquotesicon, R.drawable.c_icon, R.drawable.cs_it_icon};
    public MoreappAdapter(Context context)
    {
        this.context=context;
    }

    @Override
    public MoreappAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_app, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MoreappAdapter.ViewHolder holder, final int position) {
        holder.app_name.setText(apps_name[position]);
        holder.app_image.setImageResource(app_images[position]);
        holder.app_desc.setText(desc_name[position]);
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the page opens, so every tap dismisses it, even for
                // a position with no branch below.
                Utility.closeALertDilog();
                // Positions 0 to 4 follow the array order; a sixth entry would need its own branch
                // here, or tapping it would only close the dialog.
                if(position==0)
                {
                    Utility.loadUrl(context,"https://play.google.com/store/apps/details?id=facts.psychology.latest_facts.amazing_facts&hl=en");
                }
                else if(position==1)
                {
                    Utility.loadUrl(context,"https://play.google.com/store/apps/details?id=quotes.philosophy.life_quotes.best_quotes&hl=en");
                }
                else if(position==2){
                    Utility.loadUrl(context,"https://play.google.com/store/apps/details?id=latest_quotes.status.sayings.quotes&hl=en");
                }
                else if(position==3)
                {
                    Utility.loadUrl(context,"https://play.google.com/store/apps/details?id=coding.c.c_programming.c_tutorials&hl=en");
                }
                else if(position==4)
                {
                    Utility.loadUrl(context,"https://play.google.com/store/apps/details?id=interview.coding.programming.codinginterview&hl=en");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Five with the current arrays; desc_name and app_images are indexed by the same
        // positions, so they must be at least this long.
        return apps_name.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView app_name;
        public ImageView app_image;
        public TextView app_desc;
        public RelativeLayout layout1;
        public ViewHolder(View itemView) {
            super(itemView);
            this.app_name = itemView.findViewById(R.id.name);
            this.app_image=itemView.findViewById(R.id.img);
            this.app_desc=itemView.findViewById(R.id.desc);
            this.layout1=itemView.findViewById(R.id.layout1);
        }
    }
}
