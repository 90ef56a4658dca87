package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.app.ShadowWallpaperService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.ShadowGoogleApiAvailability;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// A device with Play services and a network, a fresh app process and an empty remote config.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowWallpaperService.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class DeviceTest {
    static final String REMOTE = "apps/naturepicture";

    @Before
    public void emptyRemote() {
        newProcess();
        FirebaseDatabase.getInstance().getReference(REMOTE).setValue(null);
    }

    // What the app keeps in memory starts anew with its process.
    static void newProcess() {
        jerome.triggers.clear();
        jerome.shown.clear();
        jerome.preloadedKey = jerome.shownKey = "";
        jerome.preloaded = jerome.pending = null;
        jerome.pause = jerome.lastShown = 0;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("niranjan", Activity.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A remote config with these ad placements (chakshu21, 22, 31, 32).
    static mauritania config(String dept, String cows, String shaking, String judd) {
        mauritania config = new mauritania();
        config.giorgio = 100;
        config.shubhashis = 10;
        config.wrath = 20;
        config.involving = 1;
        config.baladhi = "rate";
        config.percentile = "always";
        config.vaughn = "com.Jalsanor.Naturepicture";
        config.mpegs = "quiet";
        config.chakshu21 = dept;
        config.chakshu22 = cows;
        config.chakshu31 = shaking;
        config.chakshu32 = judd;
        return config;
    }

    // Puts the config on the remote as version 7, other than the app's.
    static void publish(mauritania config) {
        payable wrapper = new payable();
        wrapper.dinapati = 7;
        wrapper.waited = config;
        FirebaseDatabase.getInstance().getReference(REMOTE).setValue(wrapper);
    }

    static untitled launch() {
        untitled app = Robolectric.buildActivity(untitled.class).setup().get();
        idle();
        return app;
    }

    // Starts the activity that `from` started last, as Android would, and checks that it is of `screen`.
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return next;
    }

    // The text of a screen built in code: a RelativeLayout holding one TextView.
    static TextView label(Activity screen) {
        return (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    // The result screen that setting the wallpaper opens.
    static ActivityController<rules> result(untitled app) {
        app.findViewById(R.id.misuse).performClick();
        return follow(app, rules.class);
    }
}
