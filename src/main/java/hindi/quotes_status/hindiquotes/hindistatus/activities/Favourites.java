/*
 * Loads every saved quote from DatabaseHelper once in onCreate and lists them in a vertical
 * RecyclerView through Recycleradapter, or reveals the text placeholder when there are none. The
 * adapter is handed this activity and the public layout field, and checkListEmpty lets a caller
 * report a later list size so the placeholder can appear then.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;

import java.util.ArrayList;

public class Favourites extends AppCompatActivity {

    private ArrayList<Quote> list;
    private RecyclerView recyclerView;
    private Recycleradapter recycleradapter;
    private DatabaseHelper databaseHelper;
    private Toolbar toolbar;
    public RelativeLayout layout;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        init();
    }

    private void init()
    {
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar here because setSupportActionBar
        // has just installed it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Favourite Status");


        databaseHelper=new DatabaseHelper(Favourites.this);

        if(databaseHelper!=null)
        {
            list=(ArrayList<Quote>)databaseHelper.getAllnotes();


        }

        recyclerView=findViewById(R.id.quote_list);
        layout=findViewById(R.id.layout1);
        textView=findViewById(R.id.text);

        if(recyclerView!=null && list!=null)
        {
            recyclerView.setLayoutManager(new LinearLayoutManager(Favourites.this));
            recyclerView.setHasFixedSize(true);

            recycleradapter=new Recycleradapter(list,Favourites.this,layout,2);

            if(recycleradapter!=null)
            {
                // With zero saved quotes the adapter is built but never attached, so the list
                // stays blank and only the placeholder shows.
                if(list.size()==0)
                {
                    textView.setVisibility(View.VISIBLE);
                }
                else {
                    recyclerView.setAdapter(recycleradapter);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(recycleradapter!=null)
        {
            // The list is not re-read from the database; this only rebinds rows from the Quote
            // objects already held in list.
            recycleradapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(recycleradapter!=null)
        {
            recycleradapter.notifyDataSetChanged();
        }
    }

    /**
     * Only ever shows the placeholder: for a size above zero the visibility is left unchanged, so
     * it is not hidden again.
     */
    public void checkListEmpty(int size)
    {
        if(size==0)
        {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
