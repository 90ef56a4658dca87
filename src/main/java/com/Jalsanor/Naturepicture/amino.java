package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// The in-app form of the web page that the result screen's first button opens.
public class amino extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebView page = new WebView(this);
        page.setWebViewClient(new WebViewClient());
        setContentView(page);
        page.loadUrl(prefs.getString("zahir", "") + prefs.getString("compulsory", ""));
    }
}
