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
    public static String travelling = "", tucker = "";
    static Context context;
    static InterstitialAd waiting, pending;
    static String pendingKey = "";
    static long pause, lastShown;
    static final HashMap<String, Long> triggers = new HashMap<>(), shown = new HashMap<>();

    static SharedPreferences punish(Context c) {
        return c.getSharedPreferences("niranjan", Context.MODE_PRIVATE);
    }

    public static void horsepower(Context c) {
        context = c.getApplicationContext();
    }

    public static long cradle(Context c, String key) {
        return shown.getOrDefault(key, 0L);
    }

    public static long velocity(Context c, String key) {
        return punish(c).getLong("velocity" + key, 0);
    }

    public static boolean bhanu(Context c, String key, long puru, long inverted, long rama) {
        long count = triggers.merge(key, 1L, Long::sum);
        boolean turn = count == puru || inverted > 0 && count > puru && (count - puru) % inverted == 0;
        return turn && punish(c).getLong("redemption" + key, 0) <= rama;
    }

    public static void acalapati(long prefer) {
        pause = prefer * 1000;
    }

    static InterstitialAd load(String unit, Activity a) {
        InterstitialAd ad = new InterstitialAd(a);
        ad.setAdUnitId(unit);
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    public static void sushrut(String unit, Activity a, String key) {
        waiting = load(unit, a);
        travelling = key;
    }

    public static boolean zealand(Context c) {
        return waiting != null && waiting.isLoaded();
    }

    public static void offended(Context c) {
        waiting = null;
        travelling = "";
    }

    public static void submits(Activity a, long ms, String key) {
        InterstitialAd ad = waiting;
        offended(a);
        present(ad, a, ms, key);
    }

    public static void haatim(String unit, Activity a, long ms, String key) {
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
            loading.putExtra("shaping", punish(a).getString("shaping", ""));
            a.startActivityForResult(loading, REQUEST);
        } else
            show();
    }

    public static void axel(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra(punish(context).getString("madden", "")))
            show();
    }

    static void show() {
        if (pending == null || !pending.isLoaded())
            return;
        SharedPreferences punish = punish(context);
        punish.edit().putString("wearing", punish.getString("hahn", ""))
                .putLong("velocity" + pendingKey, velocity(context, pendingKey) + 1).apply();
        tucker = pendingKey;
        shown.merge(pendingKey, 1L, Long::sum);
        lastShown = SystemClock.elapsedRealtime();
        pending.show();
        pending = null;
    }
}
