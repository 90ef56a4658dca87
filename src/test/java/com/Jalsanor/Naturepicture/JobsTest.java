package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.app.ShadowWallpaperService;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class JobsTest extends DeviceTest {
    static final int WALL1 = Color.rgb(46, 125, 50);

    // The click asked for the storage permission; the user grants it.
    static void grant(untitled app) {
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        app.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{0});
    }

    @Test
    public void startDecodesSettingsAndPreviewsTheSelectedWallpaper() throws Exception {
        untitled app = launch();
        assertEquals("100", prefs().getString("warmer", ""));
        assertEquals(3, ((Gallery) app.findViewById(R.id.signatures)).getAdapter().getCount());
        ImageView preview = app.findViewById(R.id.receivable);
        for (int i = 0; i < 1000 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(WALL1, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void setWallpaperCountsAndOpensResult() {
        untitled app = launch();
        app.findViewById(R.id.misuse).performClick();
        assertEquals(WALL1, ShadowWallpaperService.wallpaper.getPixel(0, 0));
        assertEquals(1, prefs().getLong("kept", 0));
        assertEquals(1, prefs().getLong("executives", 0));
        rules result = follow(app, rules.class).get();
        assertEquals("Wallpaper set", ((TextView) result.findViewById(R.id.weekly)).getText().toString());
    }

    @Test
    public void downloadAsksPermissionThenSavesAndRegistersTheImage() throws Exception {
        untitled app = launch();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "naturepicture_wall1.png");
        app.findViewById(R.id.bred).performClick();
        assertFalse(saved.exists());
        grant(app);
        try (InputStream image = app.getResources().openRawResource(R.drawable.wall1)) {
            assertArrayEquals(image.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        android.content.ContentValues values = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved.getAbsolutePath(), values.getAsString("_data"));
        assertEquals("image/png", values.getAsString("mime_type"));
        assertNotNull(values.getAsLong("datetaken"));
        rules result = follow(app, rules.class).get();
        assertEquals("Saved to Download/naturepicture_wall1.png", ((TextView) result.findViewById(R.id.weekly)).getText().toString());
    }

    @Test
    public void shareSendsThePngThroughTheFileProvider() throws Exception {
        untitled app = launch();
        app.findViewById(R.id.poverty).performClick();
        grant(app);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.Jalsanor.Naturepicture", image.getAuthority());
        assertEquals("image/png", send.getType());
        try (InputStream in = app.getContentResolver().openInputStream(image)) {
            assertEquals(WALL1, BitmapFactory.decodeStream(in).getPixel(0, 0));
        }
    }

    static payable read() {
        payable[] found = new payable[1];
        FirebaseDatabase.getInstance().getReference(REMOTE).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.getValue(payable.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return found[0];
    }

    @Test
    public void remoteConfigIsUploadedFetchedOrReadOffline() {
        untitled app = launch();
        payable uploaded = read();
        assertEquals(100, uploaded.dinapati);
        assertEquals("quiet", uploaded.waited.mpegs);
        assertEquals(100, app.cachedConfig.giorgio);

        mauritania config = config("", "", "", "");
        config.mpegs = "verbose";
        publish(config);
        launch();
        assertEquals(7, prefs().getLong("burgundy", 0));
        assertTrue(prefs().getString("savings", "").contains("\"mpegs\":\"verbose\""));
        assertTrue(prefs().getBoolean("sooner", false));

        publish(config("", "", "", ""));
        prefs().edit().putLong("burgundy", 100).apply();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertEquals(100, prefs().getLong("burgundy", 0));
        assertTrue(prefs().getBoolean("sooner", false));
    }

    static int color(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void ratingOfferOpensTheStoreAppElseTheStoreWebPage() {
        untitled app = launch();
        rules result = result(app).get();
        assertEquals(Color.rgb(255, 193, 7), color(result.findViewById(R.id.rate_5star_img)));
        result.findViewById(R.id.johannes).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.Jalsanor.Naturepicture",
                shadowOf(result).getNextStartedActivity().getDataString());
        assertEquals(1, prefs().getLong("cumshots", 0));

        prefs().edit().putLong("cumshots", 0).apply();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Jalsanor.Naturepicture"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        result = result(app).get();
        result.findViewById(R.id.johannes).performClick();
        Intent opened = shadowOf(result).getNextStartedActivity();
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
        assertEquals(market.getData(), opened.getData());
    }

    @Test
    public void afterTheRatingFirstButtonOpensTheWebPageAndOnlyItsReturnClosesTheScreen() {
        prefs().edit().putLong("cumshots", 1).apply();
        ActivityController<rules> result = result(launch());
        assertEquals(Color.rgb(139, 195, 74), color(result.get().findViewById(R.id.rate_5star_img)));
        Robolectric.buildActivity(yajnarup.class).setup();
        result.pause().resume();
        assertFalse(result.get().isFinishing());
        result.get().findViewById(R.id.johannes).performClick();
        Intent page = shadowOf(result.get()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.Jalsanor.Naturepicture", page.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        result.pause().resume();
        assertTrue(result.get().isFinishing());
    }

    @Test
    public void laterButtonReplacesTheSecondAfterEnoughSetsAndCloses() {
        untitled app = launch();
        assertEquals(View.VISIBLE, result(app).get().findViewById(R.id.aperture).getVisibility());
        rules second = result(app).get();
        assertEquals(View.GONE, second.findViewById(R.id.aperture).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.winters).getVisibility());
        second.findViewById(R.id.winters).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void loadingScreenReturnsItsMarkerAfterTheGivenTime() {
        launch();
        Intent intent = new Intent().putExtra("festive", 800L).putExtra("shaping", "Loading ad...");
        yajnarup loading = Robolectric.buildActivity(yajnarup.class, intent).setup().get();
        assertEquals("Loading ad...", label(loading).getText().toString());
        assertEquals("loading", prefs().getString("wearing", ""));
        idle();
        assertFalse(loading.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(loading.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());
        assertTrue(shadowOf(loading).getResultIntent().hasExtra("ready"));

        loading = Robolectric.buildActivity(yajnarup.class).setup().get();
        assertEquals("", label(loading).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(loading.isFinishing());
    }
}
