package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.os.Looper;
import android.widget.Gallery;

import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends DeviceTest {
    // The screen started the loading screen; it shows its time out and hands its result back.
    static void loadingScreen(Activity screen) {
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(yajnarup.class.getName(), request.intent.getComponent().getClassName());
        yajnarup loading = Robolectric.buildActivity(yajnarup.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(request.intent.getLongExtra("festive", 0)));
        assertTrue(loading.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(loading).getResultCode(), shadowOf(loading).getResultIntent());
    }

    // Whether the screen's last started activity is an interstitial of this placement.
    static boolean showed(Activity screen, String placement) {
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(AdActivity.class.getName())
                && jerome.shownKey.equals(placement);
    }

    @Test
    public void placementsShowTheirInterstitials() {
        publish(config("5,5,1,1,100,0,dept,1000", "5,5,1,1,100,0,cows,0", "5,5,1,1,100,0,shaking,1000", "5,5,1,1,100,0,judd,0"));
        untitled app = launch();
        loadingScreen(app);
        assertTrue(showed(app, "galleryopen"));

        Gallery gallery = app.findViewById(R.id.signatures);
        for (int i = 0; i < 16; i++)
            gallery.getAdapter().getView(i % 3, null, gallery);
        assertTrue(showed(app, "galleryscroll"));

        ActivityController<rules> result = result(app);
        loadingScreen(result.get());
        assertTrue(showed(result.get(), "resultopen"));
        result.pause().resume();
        assertFalse(result.get().isFinishing());

        result.get().findViewById(R.id.aperture).performClick();
        assertTrue(showed(result.get(), "resultbutton"));
        result.pause().resume();
        assertTrue(result.get().isFinishing());
    }

    @Test
    public void triggerCountPicksTheTurnsAndTheDiceMustNotExceedMaxDice() {
        untitled app = launch();
        prefs().edit().putLong("redemptionx", 50).putLong("redemptiony", 50).putLong("redemptionz", 50).apply();
        String every = "", once = "";
        for (int i = 0; i < 8; i++) {
            every += jerome.isTurn(app, "x", 2, 3, 50) ? "T" : "-";
            once += jerome.isTurn(app, "y", 2, 0, 50) ? "T" : "-";
        }
        assertEquals("-T--T--T", every);
        assertEquals("-T------", once);
        assertFalse(jerome.isTurn(app, "z", 1, 0, 49));
    }

    static boolean adOnResultScreen(untitled app) {
        return showed(result(app).get(), "resultopen");
    }

    @Test
    public void maxShownCapsThisProcessAndMaxShownTotalEveryProcess() {
        publish(config("", "", "1,2,1,1,100,0,shaking,0", ""));
        untitled app = launch();
        assertTrue(adOnResultScreen(app));
        assertFalse(adOnResultScreen(app));
        newProcess();
        assertTrue(adOnResultScreen(app));
        newProcess();
        assertFalse(adOnResultScreen(app));
    }

    @Test
    public void pauseSkipsShowsThatComeSooner() {
        publish(config("", "", "5,5,1,1,100,60,shaking,0", ""));
        untitled app = launch();
        assertTrue(adOnResultScreen(app));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(adOnResultScreen(app));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(adOnResultScreen(app));
    }
}
