package com.Jalsanor.Naturepicture;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends DeviceTest {
    @Test
    public void retiredAppShowsGraceWhoseTapOpensTheNamedAppsStorePage() {
        mauritania config = config("", "", "", "");
        config.scrap = 1;
        config.vaughn = "com.example.next";
        publish(config);
        grace screen = follow(launch(), grace.class).get();
        TextView message = label(screen);
        assertEquals("This app has moved. Tap to get the new one.", message.getText().toString());
        message.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void afterTheRatingFirstButtonOpensAminoWhenPercentilePicksNoWebPage() {
        prefs().edit().putLong("cumshots", 1).apply();
        mauritania config = config("", "", "", "");
        config.percentile = "InApp";
        publish(config);
        rules result = result(launch()).get();
        result.findViewById(R.id.johannes).performClick();
        amino page = follow(result, amino.class).get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://play.google.com/store/apps/details?id=com.Jalsanor.Naturepicture", shadowOf(view).getLastLoadedUrl());
    }
}
