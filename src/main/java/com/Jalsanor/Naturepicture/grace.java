package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

// Shown when the remote config retires the app: a tap opens the store page of the app that the config names.
public class grace extends Activity {
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);
        TextView descLabel = new TextView(this);
        descLabel.setText(prefs.getString("farewell", ""));
        descLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        descLabel.setTextColor(Color.WHITE);
        descLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mauritania config = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("novel", "") + config.vaughn)));
            }
        });

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(descLabel, labelParams);

        setContentView(layout);
    }
}
