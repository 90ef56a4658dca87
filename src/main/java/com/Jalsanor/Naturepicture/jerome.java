package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

// Interstitial ads of each placement: loading, the loading screen before a show, and the counts that the placements' rules read.
public class jerome {
    static final int REQUEST = 4711;
    public static String preloadedKey = "", shownKey = "";
    static Context context;
    static InterstitialAd preloaded, pending;
    static String pendingKey = "";
    static long pause, lastShown;
    static final HashMap<String, Long> triggers = new HashMap<>(), shown = new HashMap<>();

    static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("niranjan", Context.MODE_PRIVATE);
    }

    public static void attach(Context c) {
        context = c.getApplicationContext();
    }

    public static long shownCount(Context c, String key) {
        return shown.getOrDefault(key, 0L);
    }

    public static long shownTotal(Context c, String key) {
        return prefs(c).getLong("velocity" + key, 0);
    }

    public static boolean isTurn(Context c, String key, long first, long every, long maxDice) {
        long count = triggers.merge(key, 1L, Long::sum);
        boolean turn = count == first || every > 0 && count > first && (count - first) % every == 0;
        return turn && prefs(c).getLong("redemption" + key, 0) <= maxDice;
    }

    public static void setPause(long pauseSeconds) {
        pause = pauseSeconds * 1000;
    }

    static InterstitialAd load(String unit, Activity a) {
        InterstitialAd ad = new InterstitialAd(a);
        ad.setAdUnitId(unit);
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    public static void preload(String unit, Activity a, String key) {
        preloaded = load(unit, a);
        preloadedKey = key;
    }

    public static boolean isPreloaded(Context c) {
        return preloaded != null && preloaded.isLoaded();
    }

    public static void dropPreload(Context c) {
        preloaded = null;
        preloadedKey = "";
    }

    public static void showPreloaded(Activity a, long ms, String key) {
        InterstitialAd ad = preloaded;
        dropPreload(a);
        present(ad, a, ms, key);
    }

    public static void loadAndShow(String unit, Activity a, long ms, String key) {
        present(load(unit, a), a, ms, key);
    }

    static void present(InterstitialAd ad, Activity a, long ms, String key) {
        if (lastShown > 0 && SystemClock.elapsedRealtime() - lastShown < pause)
            return;
        pending = ad;
        pendingKey = key;
        if (ms > 0) {
            Intent loading = new Intent(a, yajnarup.class);
            loading.putExtra("festive", ms);
            loading.putExtra("shaping", prefs(a).getString("shaping", ""));
            a.startActivityForResult(loading, REQUEST);
        } else
            show();
    }

    public static void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra(prefs(context).getString("madden", "")))
            show();
    }

    static void show() {
        if (pending == null || !pending.isLoaded())
            return;
        SharedPreferences prefs = prefs(context);
        prefs.edit().putString("wearing", prefs.getString("hahn", ""))
                .putLong("velocity" + pendingKey, shownTotal(context, pendingKey) + 1).apply();
        shownKey = pendingKey;
        shown.merge(pendingKey, 1L, Long::sum);
        lastShown = SystemClock.elapsedRealtime();
        pending.show();
        pending = null;
    }
}
