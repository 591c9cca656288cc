/*
 * Shows a single quote on a full-screen background and lets the user recolour, copy, save as an
 * image, star or share it through Utility helpers. The text comes from the "quote" string extra,
 * which Splash forwards, or else from a built-in Hindi fallback, so quote_obj is set by the end of
 * init on either path. Each helper gets this activity and the quote's layout, and back always
 * leads to MainActivity rather than to whatever launched this screen.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

import java.util.HashMap;

public class QuoteOftheDay extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout relativeLayout;
    private TextView quote_text;
    private int status;
    private HashMap<Integer,Integer> map1;
    private ImageButton pallete,copy,share,star,download;
    private Quote quote_obj=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_ofthe_day);
        init();
    }

    private void init()
    {
        relativeLayout=findViewById(R.id.layout);
        quote_text=findViewById(R.id.quote);
        map1= Data.map1;

        pallete=findViewById(R.id.pallete);
        // The activity itself is the click listener for all five buttons; onClick tells them apart
        // by view id.
        pallete.setOnClickListener(this);

        star=findViewById(R.id.star);
        star.setOnClickListener(this);

        download=findViewById(R.id.download);
        download.setOnClickListener(this);

        copy=findViewById(R.id.copy);
        copy.setOnClickListener(this);

        share=findViewById(R.id.share);
        share.setOnClickListener(this);




        if(getIntent().hasExtra("quote"))
        {
            quote_obj=new Quote(getIntent().getStringExtra("quote"));
            quote_text.setText(quote_obj.getQuote());
        }
        else {
            // Fallback text used when the launching intent carries no "quote" extra.
            String str="\u0905\u091c\u0940\u092c \u0938\u0940 \u0906\u0926\u0924 \u0914\u0930 \u0917\u095b\u092c \u0915\u0940 \u092b\u093f\u0924\u0930\u0924 \u0939\u0948 \u092e\u0947\u0930\u0940, \u092e\u094b\u0939\u092c\u094d\u092c\u0924 \u0939\u094b \u092f\u093e \u0928\u092b\u0930\u0924 \u092c\u0939\u0941\u0924 \u0936\u093f\u0926\u094d\u0926\u0924 \u0938\u0947 \u0915\u0930\u0924\u093e \u0939\u0942\u0901\u0964";
            quote_obj=new Quote(str);
            quote_text.setText(quote_obj.getQuote());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pallete:
                if(quote_obj!=null)
                {
                    Utility.changeBackground(QuoteOftheDay.this,quote_obj,relativeLayout);
                }
                break;

            case R.id.copy:

                if(quote_obj!=null)
                {
                    Utility.doCopy(QuoteOftheDay.this,quote_obj,relativeLayout);
                }

                break;

            case R.id.download:

                if(quote_obj!=null)
                {
                    // The last argument is 4 here, where Singlestatus passes 3 for the same
                    // action.
                    Utility.downloadImage(QuoteOftheDay.this,relativeLayout,4);
                }

                break;

            case R.id.star:
                if(quote_obj!=null) {
                    status=Utility.markFavorite(QuoteOftheDay.this,quote_obj,relativeLayout,star);
                }
                break;

            case R.id.share:
                if(quote_obj!=null) {
                    Utility.doShare(QuoteOftheDay.this, quote_obj);
                }
                break;

            default:
                Utility.showToast(QuoteOftheDay.this,"Default");
                break;

        }

    }

    @Override
    public void onBackPressed() {

        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task and brings it forward; with none in the task a new one is started. When this screen
        // was reached through Splash, which finishes itself, this gives back a list screen to land
        // on.
        Intent intent=new Intent(QuoteOftheDay.this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish removes this screen so a later back press from MainActivity does not return here.
        finish();
    }

}
