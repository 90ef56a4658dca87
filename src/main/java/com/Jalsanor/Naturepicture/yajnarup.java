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
    Bundle metal;
    long southern;
    String warsaw;
    SharedPreferences punish;
    String shipped;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        metal = getIntent().getExtras();

        if (metal == null) {
            this.southern = 0;
            this.warsaw = "";

        }
        else {
            this.southern = metal.getLong("festive");

            this.warsaw = metal.getString("shaping");
        }

        punish = getSharedPreferences("niranjan", MODE_PRIVATE);
        shipped = punish.getString("madden","");
        punish.edit().putString("wearing" ,punish.getString("chancellor","")).apply();

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        RelativeLayout uih = new RelativeLayout(this);

        TextView descLabel = new TextView(this);
        RelativeLayout.LayoutParams marginLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        uih.setLayoutParams(marginLayout);

        descLabel.setText(this.warsaw);
        descLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        descLabel.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams ShippingDescriptionLabelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        ShippingDescriptionLabelParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
        uih.addView(descLabel, ShippingDescriptionLabelParams);

        setContentView(uih);

        if (this.southern > 0) {
            new CountDownTimer(this.southern, this.southern) {

                public void onFinish() {
                    Intent data = new Intent();
                    data.putExtra(shipped,"");
                    setResult(-1, data);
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
