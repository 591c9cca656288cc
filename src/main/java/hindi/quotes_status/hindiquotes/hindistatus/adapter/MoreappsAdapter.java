/*
 * Fills single_app rows for a list view from three parallel arrays, with the title, description
 * and icon at each index. The row count comes from maintitle, which is handed to the ArrayAdapter
 * base class, so subtitle and imgid must have at least as many entries.
 */
package hindi.quotes_status.hindiquotes.hindistatus.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hindi.quotes_status.hindiquotes.hindistatus.R;

public class MoreappsAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] maintitle;
    private final String[] subtitle;
    private final Integer[] imgid;

    public MoreappsAdapter(Activity context, String[] maintitle, String[] subtitle, Integer[] imgid) {
        super(context, R.layout.single_app, maintitle);

        this.context = context;
        this.maintitle = maintitle;
        this.subtitle = subtitle;
        this.imgid = imgid;


    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();

        // A new row is inflated on every call and the recycled view argument is ignored; with a
        // null parent, the attach flag has no effect.
        View rowView = inflater.inflate(R.layout.single_app, null, true);
        TextView titleText = rowView.findViewById(R.id.name);
        ImageView imageView = rowView.findViewById(R.id.img);
        TextView subtitleText = rowView.findViewById(R.id.desc);

        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);
        subtitleText.setText(subtitle[position]);

        return rowView;
    }

}
