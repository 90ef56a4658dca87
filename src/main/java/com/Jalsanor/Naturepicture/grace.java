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
    SharedPreferences punish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        punish = getSharedPreferences("niranjan", MODE_PRIVATE);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout uih = new RelativeLayout(this);
        TextView descLabel = new TextView(this);
        descLabel.setText(punish.getString("farewell", ""));
        descLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        descLabel.setTextColor(Color.WHITE);
        descLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mauritania config = new Gson().fromJson(punish.getString("savings", ""), mauritania.class);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(punish.getString("novel", "") + config.vaughn)));
            }
        });

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        uih.addView(descLabel, labelParams);

        setContentView(uih);
    }
}
