/*
 * Shows the category names from the categories string array in a list, and on a tap starts Single
 * with the tapped name and its number counted from 1. The toolbar menu either opens Favourites or
 * hands the item to a Utility method. init runs from onCreate after setContentView, because it
 * looks up views in that layout. On Android O and later it also registers the notification channel
 * whose id, name and description come from Constanats. Back never calls the superclass, so leaving
 * the screen is left to Utility.createExitAlertDialog.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.fcm.Constanats;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

/**
 * The main screen: lists the categories and opens Single for the one tapped. Back shows the exit
 * dialog instead of leaving.
 */
public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ListView listView;
    /**
     * Kept as a field so the click listener can map a position back to the name shown in that row;
     * the adapter is built on this same array, so positions match one for one.
     */
    private String categories[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    private void init()
    {
        toolbar=findViewById(R.id.toolbar);
        // setSupportActionBar needs the toolbar from the layout, and the menu inflated in
        // onCreateOptionsMenu is shown on this toolbar.
        setSupportActionBar(toolbar);

        categories=getResources().getStringArray(R.array.categories);
        listView=findViewById(R.id.category_list);
        listView.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "Number" is the catid of Utility.getCategoryArray, which counts from 1.
                Intent intent=new Intent(MainActivity.this,Single.class);
                intent.putExtra("Category",categories[position]);
                // For example, position 16 is sent as Number 17, which MainScreenTest checks for
                // the Filmy category.
                intent.putExtra("Number",position+1);
                startActivity(intent);
            }
        });

        // MyNotificationManager posts on this channel, which must exist from Android O on.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            // init runs on every onCreate, so this call repeats; Android keeps a single channel
            // per id, so repeating it does not add channels.
            NotificationChannel channel=new NotificationChannel(Constanats.CHANNEL_ID,Constanats.CHANNEL_NAME,NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(Constanats.CHANNEL_DESCRIPTION);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to mark the pick as consumed; any other id falls through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.favourites:
                startActivity(new Intent(MainActivity.this,Favourites.class));
                return true;
            case R.id.share_app:
                Utility.share(MainActivity.this);
                return true;
            case R.id.rate:
                Utility.rate(MainActivity.this);
                return true;
            case R.id.feedback:
                Utility.sendmail(MainActivity.this);
                return true;
            case R.id.credit:
                Utility.cretealert(MainActivity.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With no super call, back alone never finishes this screen; only a choice inside the
        // dialog can do that.
        Utility.createExitAlertDialog(MainActivity.this);
    }
}
