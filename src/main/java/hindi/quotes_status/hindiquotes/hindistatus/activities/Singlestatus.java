/*
 * Shows one Quote received as a Serializable "quote" extra, painting its stored background and
 * setting the star icon from whether DatabaseHelper already holds a note with the same text. The
 * five buttons route to the same Utility helpers as QuoteOftheDay with this quote and layout, and
 * back simply finishes to return to the caller.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import hindi.quotes_status.hindiquotes.hindistatus.R;
import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Data;
import hindi.quotes_status.hindiquotes.hindistatus.utility.DatabaseHelper;
import hindi.quotes_status.hindiquotes.hindistatus.utility.Utility;

import java.util.HashMap;

public class Singlestatus extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout relativeLayout;
    private TextView quote_text;
    private String quote;
    private int status,color;
    private Quote quote_obj=null;
    private HashMap<Integer,Integer> map1;
    private DatabaseHelper databaseHelper;
    private ImageButton pallete,copy,share,star,download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlestatus);
        init();
    }

    private void init()
    {

        // Without the extra this is null: the text, background and star stay as the layout sets
        // them, and every button click is ignored.
        quote_obj=(Quote)getIntent().getSerializableExtra("quote");
        relativeLayout=findViewById(R.id.layout);
        quote_text=findViewById(R.id.quote);
        map1= Data.map1;


        pallete=findViewById(R.id.pallete);
        pallete.setOnClickListener(this);

        star=findViewById(R.id.star);
        star.setOnClickListener(this);

        download=findViewById(R.id.download);
        download.setOnClickListener(this);

        copy=findViewById(R.id.copy);
        copy.setOnClickListener(this);

        share=findViewById(R.id.share);
        share.setOnClickListener(this);

        if(quote_obj!=null)
        {
            quote_text.setText(quote_obj.getQuote());
            // current_bg must be a key of Data.map1; otherwise get returns null and unboxing it
            // into the int drawable id throws NullPointerException.
            relativeLayout.setBackground(getResources().getDrawable(map1.get(quote_obj.getCurrent_bg())));

            databaseHelper = new DatabaseHelper(Singlestatus.this);

            if (databaseHelper != null) {
                // Matches by quote text, so a non-null note means this quote is already saved; the
                // flag and icon are set here so both agree with the database before the first tap
                // on the star.
                if (databaseHelper.getnote(quote_obj.getQuote()) != null) {
                    quote_obj.setSaved(true);

                    star.setImageResource(R.drawable.star_fill);
                } else {

                    quote_obj.setSaved(false);
                    star.setImageResource(R.drawable.star);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pallete:
                if(quote_obj!=null)
                {
                    Utility.changeBackground(Singlestatus.this,quote_obj,relativeLayout);
                }
                break;

            case R.id.copy:

                if(quote_obj!=null)
                {
                    Utility.doCopy(Singlestatus.this,quote_obj,relativeLayout);
                }

                break;

            case R.id.download:

                if(quote_obj!=null)
                {
                    // Passes 3 as the last argument, where QuoteOftheDay passes 4.
                    Utility.downloadImage(Singlestatus.this,relativeLayout,3);
                }

                break;

            case R.id.star:
                if(quote_obj!=null) {
                    status=Utility.markFavorite(Singlestatus.this,quote_obj,relativeLayout,star);
                }
                break;

            case R.id.share:
                if(quote_obj!=null) {
                    Utility.doShare(Singlestatus.this, quote_obj);
                }
                break;

            default:
                Utility.showToast(Singlestatus.this,"Default");
                break;

        }

    }



    @Override
    public void onBackPressed() {
        // Only finishes, returning to whichever screen opened this one.
        finish();

    }
}
