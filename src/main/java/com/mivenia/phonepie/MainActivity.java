/*
 * Splash screen that shows the logo layout and, after 3000 ms, opens UserMainActivity with a slide
 * transition, then finishes. The Handler is a field so that onDestroy can cancel the pending
 * hand-over.
 */
package com.mivenia.phonepie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private ImageView imageView;
    Context con;
    Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView=findViewById(R.id.logo);
        con=this;
        // The Handler was created on the main thread, so the Runnable runs there and may start
        // activities.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(con,UserMainActivity.class);
                startActivity(intent);
                // overridePendingTransition has to follow startActivity directly for the right_in
                // and right_out animations to apply.
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                // finish removes the splash from the back stack, so back from the main screen does
                // not return here.
                finish();
            }
        },3000);
    }

    /**
     * Leaving the splash early drops the pending hand-over, so the main screen does not open.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
