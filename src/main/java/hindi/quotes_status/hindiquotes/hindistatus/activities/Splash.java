/*
 * Paints a randomly chosen one of nine background images, then after a fixed delay opens
 * QuoteOftheDay when launched with a "quote" extra, forwarding that text, or MainActivity
 * otherwise. The splash finishes itself in either case, so back from the next screen does not
 * return to it.
 */
package hindi.quotes_status.hindiquotes.hindistatus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import hindi.quotes_status.hindiquotes.hindistatus.R;

import java.util.HashMap;
import java.util.Random;

public class Splash extends AppCompatActivity {

    private RelativeLayout relativeLayout;
    private int bg;
    /**
     * Keys 0 to 8 line up with random.nextInt(9), which returns 0 through 8 inclusive; a draw of 8
     * picks img_8.
     */
    private HashMap<Integer,Integer> map1=new HashMap<>();
    private Random random;
    /**
     * Delay in milliseconds before moving on, 2.5 seconds.
     */
    private static int SPLASH_TIME_OUT=2500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        init();
    }

    private void init()
    {
        relativeLayout=findViewById(R.id.layout);

        map1.put(0,R.drawable.img_0);
        map1.put(1,R.drawable.img_1);
        map1.put(2,R.drawable.img_2);
        map1.put(3,R.drawable.img_3);
        map1.put(4,R.drawable.img_4);
        map1.put(5,R.drawable.img_5);
        map1.put(6,R.drawable.img_6);
        map1.put(7,R.drawable.img_7);
        map1.put(8,R.drawable.img_8);

        random=new Random();
        bg=random.nextInt(9);
        relativeLayout.setBackground(getResources().getDrawable(map1.get(bg)));

        String quote;
        final Intent intent;
        // getExtras is checked first so a launch with no extras at all takes the MainActivity
        // path.
        if(getIntent().getExtras()!=null && getIntent().hasExtra("quote"))
        {
            intent=new Intent(Splash.this,QuoteOftheDay.class);

            quote=getIntent().getExtras().getString("quote");
            // getString gives null when the key holds a non-string value; QuoteOftheDay is still
            // opened, without the extra, and shows its built-in fallback.
            if(quote!=null)
            {
                intent.putExtra("quote",quote);
                getIntent().removeExtra("quote");
            }

            // A Handler made with no arguments posts to the current thread's looper, here the main
            // thread, so run starts the next activity on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(intent);
                    finish();
                }
            },SPLASH_TIME_OUT);

        }
        else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(Splash.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            },SPLASH_TIME_OUT);
        }



    }
}
