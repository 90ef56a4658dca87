/*
 * Shows a full-screen, title-less view with one centred white label. When the launching intent
 * passes a positive delay, it finishes after that many milliseconds with RESULT_OK. The delay and
 * text come from the intent's extras, and the result extra's name is read from preferences. On
 * creation it stores the loading marker in "wearing", which rules.onResume accepts as a reason to
 * stay open.
 */
package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class yajnarup extends Activity {
    Bundle extras;
    long delay;
    String text;
    SharedPreferences prefs;
    String resultExtra;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();

        // Without extras the delay is 0, so the timer below is never started and the screen does
        // not close itself.
        if (extras == null) {
            this.delay = 0;
            this.text = "";

        }
        else {
            // Bundle.getLong returns 0 for a missing key, which also disables the timer.
            this.delay = extras.getLong("festive");

            this.text = extras.getString("shaping");
        }

        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        resultExtra = prefs.getString("madden","");
        // Copies the "chancellor" value into "wearing" so the screen returned to sees the loading
        // marker.
        prefs.edit().putString("wearing" ,prefs.getString("chancellor","")).apply();

        // Window features must be requested before setContentView, so this comes before the layout
        // is built.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout layout = new RelativeLayout(this);

        TextView descLabel = new TextView(this);
        RelativeLayout.LayoutParams marginLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(marginLayout);

        descLabel.setText(this.text);
        descLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        descLabel.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(descLabel, labelParams);

        setContentView(layout);

        if (this.delay > 0) {
            // Interval equals the total, so onTick does no work and onFinish fires once; for
            // example, a delay of 3000 closes the screen after about three seconds.
            new CountDownTimer(this.delay, this.delay) {

                public void onFinish() {
                    Intent data = new Intent();
                    // The extra's name comes from the "madden" preference, and its value is always
                    // "".
                    data.putExtra(resultExtra,"");
                    setResult(RESULT_OK, data);
                    finish();
                }

                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
