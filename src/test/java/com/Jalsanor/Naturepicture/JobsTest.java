package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.app.ShadowWallpaperService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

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
        for (int i = 0; i < 300 && preview.getDrawable() == null; i++) {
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
        rules result = follow(app, rules.class);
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
        rules result = follow(app, rules.class);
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

        mauritania config = remote("", "", "", "");
        config.mpegs = "verbose";
        FirebaseDatabase.getInstance().getReference(REMOTE).child("waited").setValue(config);
        launch();
        assertEquals(7, prefs().getLong("burgundy", 0));
        assertTrue(prefs().getString("savings", "").contains("\"mpegs\":\"verbose\""));
        assertTrue(prefs().getBoolean("sooner", false));

        remote("", "", "", "");
        prefs().edit().putLong("burgundy", 100).apply();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertEquals(100, prefs().getLong("burgundy", 0));
        assertTrue(prefs().getBoolean("sooner", false));
    }
}
