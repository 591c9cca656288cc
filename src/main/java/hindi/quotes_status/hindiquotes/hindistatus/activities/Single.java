/*
 * Lists the quotes of one category: the "Category" extra titles the toolbar, the "Number" extra
 * selects the string array through Utility.getCategoryArray, and each string is wrapped as a
 * Quote, shuffled and handed to Recycleradapter. A button appears whenever the first row is not
 * fully visible and smooth-scrolls back to the top. A Facebook Audience Network banner is loaded
 * into banner_container and an interstitial is preloaded; leaving by back or the toolbar Up arrow
 * shows the interstitial first when one is ready and finishes only after it is dismissed, and both
 * ads are released in onDestroy.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.adapter.Recycleradapter;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;

public class Single extends AppCompatActivity {

    private Toolbar toolbar;
    private String category;
    private RecyclerView recyclerView;
    private Recycleradapter recycleradapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created eagerly so that when getCategoryArray returns null the activity still works with an
     * empty list instead of a null reference.
     */
    private ArrayList<Quote> list= new ArrayList<>();
    private int Number;
    private String values[];
    private RelativeLayout layout;
    private ImageButton btn;

    //Facebook AdView
    private AdView adView;
    //Facebook Interstitial Ad
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        init();
    }

    private void init() {

        category=getIntent().getStringExtra("Category");
        // Falls back to 1 when the launching intent carries no "Number" extra.
        Number=getIntent().getIntExtra("Number",1);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(category);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

//        Fetching category array with given index
        values=Utility.getCategoryArray(this,Number);


        if(values!=null)
        {
            // One Quote per string, in array order before the shuffle, so duplicate strings become
            // separate entries.
            for(int i=0;i<values.length;i++)
            {
                Quote quote=new Quote(values[i]);
                list.add(quote);
            }
        }

//        Shuffling the values entered
        Collections.shuffle(list);


        recyclerView=findViewById(R.id.quote_list);
        layout=findViewById(R.id.layout);
        linearLayoutManager=new LinearLayoutManager(this);
        btn=findViewById(R.id.btn);



        if(recyclerView!=null)
        {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The last argument is 1 here, where Favourites passes 2 to the same constructor.
            recycleradapter=new Recycleradapter(list,Single.this,layout,1);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // findFirstCompletelyVisibleItemPosition returns 0 only while row 0 is fully
                    // on screen. Scrolled to the top it returns 0 and the button is hidden; one
                    // row down it returns 1 and the button shows. It returns -1 when no row is
                    // fully visible, for example a single quote taller than the list, which also
                    // shows the button.
                    btn.setVisibility(linearLayoutManager.findFirstCompletelyVisibleItemPosition()==0?View.GONE:View.VISIBLE);

                }
            });



            if(recycleradapter!=null)
            {
                recyclerView.setAdapter(recycleradapter);
            }

            // SNAP_TO_START aligns the target row's top with the list's top instead of scrolling
            // just far enough to bring it into view; the instance is final so the click listener
            // below can capture and reuse it.
            final RecyclerView.SmoothScroller smoothScroller = new
                    LinearSmoothScroller(this) {
                        @Override protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target must be set before startSmoothScroll, since the scroller reads it
                    // when it starts.
                    smoothScroller.setTargetPosition(0);
                    linearLayoutManager.startSmoothScroll(smoothScroller);

                }
            });

        }

        //Facebook AdView Ad
        adView = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        // Final so the listener can reach it; the container is made visible only in onAdLoaded, so
        // after a load error it stays as the layout declares it.
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        if(adView!=null)
        {
            adContainer.addView(adView);
            adView.loadAd();
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adContainer.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }

        //Facebook Interstitial AD

        interstitialAd=new InterstitialAd(this,getString(R.string.facebook_inter));
        if(interstitialAd!=null)
        {
            interstitialAd.loadAd();
        }


    }

    @Override
    public void onBackPressed() {

        // When no interstitial is loaded yet, or loading failed, this falls through to the default
        // back handling.
        if(interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // finish runs only when the user closes the ad, so the interstitial appears
                    // over this screen before it goes.
                    finish();

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id=item.getItemId();
        // android.R.id.home is the Up arrow enabled in init; it follows the same ad-then-finish
        // path as onBackPressed.
        if(id==android.R.id.home)
        {
            if(interstitialAd.isAdLoaded())
            {
                interstitialAd.show();
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        finish();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
            else
            {
                // Calls AppCompatActivity's back handling directly, skipping this class's
                // onBackPressed, whose ad check has just been made here.
                super.onBackPressed();
            }
        }
        // Returns true for every item, reporting it as handled.
        return true;
    }

    /**
     * The banner and the interstitial are released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {

//        Destroy AdView
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds rows from the same list without re-reading the category or reshuffling the
        // order.
        if(recycleradapter!=null)
        {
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
}
