package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class untitled extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    Long storedVersion;
    Long remoteVersion;
    String dataWord, otherMarker, configRoot, rateValue, verboseValue, defaultMpegs, mimeTypeColumn, dateTakenColumn, galleryMarker, galleryOpenKey, adMarker, loadingMarker, cacheFolder, dot, underscore, anything, gandesha, shareExtension, savedExtension, shareTitle, resourceType, slash, imageWord;
    String defaultVersion, defaultWebFlags, spareKey1, spareKey2, galleryScrollKey, resultMarker, resultOpenKey, resultButtonKey, avalanche, spareKey3, spareKey4, wallpaperName;
    int quality;
    long dice, localVersion, jaiwant;
    private ArrayList<Integer> imageIds;
    private ArrayList<Integer> rawIds;
    private ImageView wallpaperView;
    private Gallery gallery;
    private Bitmap currentBitmap;
    private ImageLoadTask loadTask;
    int adapterCalls = 0, permissionRequestCode, pendingAction;
    long resumes = 0, extraRefreshes = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    mauritania config, cachedConfig;
    payable wrapper, remoteWrapper;
    FirebaseDatabase database;
    DatabaseReference versionRef;
    boolean breeders, loaded;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        resumes = 0;
        extraRefreshes = 0;
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        editor = prefs.edit();
        loadPrefsFromRaw();
        defaultVersion = prefs.getString("playground", "");
        defaultWebFlags = prefs.getString("buddhist", "");
        otherMarker = prefs.getString("phenomena", "");
        spareKey1 = prefs.getString("irya", "");
        spareKey2 = prefs.getString("armies", "");
        galleryMarker = prefs.getString("decent", "");
        galleryOpenKey = prefs.getString("dept", "");
        galleryScrollKey = prefs.getString("cows", "");
        resultMarker = prefs.getString("nirvan", "");
        resultOpenKey = prefs.getString("shaking", "");
        resultButtonKey = prefs.getString("judd", "");
        avalanche = prefs.getString("credits", "");
        spareKey3 = prefs.getString("today", "");
        spareKey4 = prefs.getString("cher", "");
        configRoot = prefs.getString("observe", "");
        adMarker = prefs.getString("hahn", "");
        loadingMarker = prefs.getString("chancellor", "");
        verboseValue = prefs.getString("residence", "");
        defaultMpegs = prefs.getString("syria", "");
        gandesha = prefs.getString("moderator", "");
        imageWord = prefs.getString("katie", "");
        cacheFolder = prefs.getString("jessica", "");
        dot = prefs.getString("tilak", "");
        underscore = prefs.getString("spermshack", "");
        anything = prefs.getString("carte", "");
        slash = prefs.getString("hymn", "");
        shareExtension = prefs.getString("asses", "");
        savedExtension = prefs.getString("heaters", "");
        dataWord = prefs.getString("raman", "");
        dateTakenColumn = prefs.getString("puerto", "");
        mimeTypeColumn = prefs.getString("aboard", "");
        rateValue = prefs.getString("council", "");
        resourceType = prefs.getString("axle", "");
        shareTitle = prefs.getString("bull", "");
        localVersion = Long.parseLong(prefs.getString("warmer", defaultVersion));
        jaiwant = Long.parseLong(prefs.getString("isolated", defaultVersion));
        quality = Integer.parseInt(prefs.getString("warmer", defaultVersion));
        adapterCalls = 0;
        jerome.attach(untitled.this);

        dice = new Random().nextInt(quality) + 1;
        editor = prefs.edit();
        editor.putString("wearing", galleryMarker);
        editor.putLong("nrupadh", prefs.getLong("nrupadh", 0) + 1);
        editor.putLong("kept", 0);
        editor.putLong("imports", 0);
        editor.putLong("angamuthu", 0);
        editor.putLong("redemption" + spareKey1, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + spareKey2, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + galleryOpenKey, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + galleryScrollKey, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + resultOpenKey, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + resultButtonKey, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + spareKey3, new Random().nextInt(quality) + 1);
        editor.putLong("redemption" + spareKey4, new Random().nextInt(quality) + 1);

        editor.putBoolean("enrolment", true);
        editor.putBoolean("sooner", false);
        editor.putString("shaping", prefs.getString("sociology", ""));
        editor.apply();
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        setupViews();

        Gson objGson = new Gson();
        String jsonConfig = prefs.getString("savings", "");
        wrapper = new payable();
        storedVersion = 0L;
        if (!jsonConfig.equals("")) {
            wrapper.waited = objGson.fromJson(jsonConfig, mauritania.class);
            storedVersion = prefs.getLong("burgundy", 0);
            wrapper.dinapati = storedVersion;
        }
        if (storedVersion == 0) {
            saveConfigLocally();
            storedVersion = localVersion;
        }
        if (!isOnline()) {
            if (storedVersion >= localVersion)
                applyConfig();
        } else {
            try {
                if (hasPlayServices(untitled.this)) {
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();
                    versionRef = database.getReference(configRoot + prefs.getString("bastard", "")).child("dinapati");


                    loaded = false;
                    versionRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            loaded = true;
                            remoteVersion = dataSnapshot.getValue(Long.class);
                            if (remoteVersion == null) {
                                uploadConfig();
                                remoteVersion = new Long(localVersion);

                            }
                            if (remoteVersion == storedVersion) {
                                applyConfig();
                            } else if (remoteVersion == 999 && storedVersion >= localVersion)
                                applyConfig();
                            else {
                                fetchRemoteConfig();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            loaded = true;
                            if (getSharedPreferences("niranjan", MODE_PRIVATE).getBoolean("sooner", false)) {
                                Toast.makeText(untitled.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if (storedVersion >= localVersion)
                                applyConfig();
                        }
                    });

                } else {

                    if (getSharedPreferences("niranjan", MODE_PRIVATE).getBoolean("sooner", false)) {
                        Toast.makeText(untitled.this, "bent", Toast.LENGTH_LONG).show();
                    }
                    if (storedVersion >= localVersion)
                        applyConfig();
                }
            } catch (Exception e) {
                if (getSharedPreferences("niranjan", MODE_PRIVATE).getBoolean("sooner", false)) {
                    Toast.makeText(untitled.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (storedVersion >= localVersion)
                    applyConfig();
            }
        }
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(untitled.this,
                new String[]{WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE},
                permissionRequestCode);
    }

    private void
    uploadConfig() {
        config = new mauritania();

        config.giorgio = Long.parseLong(prefs.getString("caicos", ""));
        config.scrap = 0;
        config.shubhashis = Long.parseLong(prefs.getString("ganaka", ""));
        config.wrath = Long.parseLong(prefs.getString("process", ""));
        config.involving = Long.parseLong(prefs.getString("washing", ""));
        config.baladhi = prefs.getString("strawberry", "");
        config.percentile = prefs.getString("talat", "");
        config.vaughn = prefs.getString("compulsory", "");
        config.mpegs = defaultMpegs;
        config.chakshu11 = "";
        config.chakshu12 = "";
        config.chakshu21 = "";
        config.chakshu22 = "";
        config.chakshu31 = "";
        config.chakshu32 = "";
        config.chakshu41 = "";
        config.chakshu42 = "";


        payable upload = new payable();
        upload.dinapati = localVersion;
        upload.waited = config;
        database.getReference(configRoot + prefs.getString("bastard", "")).setValue(upload);

    }

    private void
    saveConfigLocally() {
        config = new mauritania();

        config.giorgio = Long.parseLong(prefs.getString("caicos", ""));
        config.scrap = 0;
        config.shubhashis = Long.parseLong(prefs.getString("ganaka", ""));
        config.wrath = Long.parseLong(prefs.getString("process", ""));
        config.involving = Long.parseLong(prefs.getString("washing", ""));
        config.baladhi = prefs.getString("strawberry", "");
        config.percentile = prefs.getString("talat", "");
        config.vaughn = prefs.getString("compulsory", "");
        config.mpegs = defaultMpegs;
        config.chakshu11 = "";
        config.chakshu12 = "";
        config.chakshu21 = "";
        config.chakshu22 = "";
        config.chakshu31 = "";
        config.chakshu32 = "";
        config.chakshu41 = "";
        config.chakshu42 = "";
        Gson gson = new Gson();
        String json = gson.toJson(config);
        editor.putLong("burgundy", localVersion);
        editor.putString("savings", json);
        editor.apply();
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
    }

    private void
    fetchRemoteConfig() {
        database.getReference(configRoot + prefs.getString("bastard", "")).
                addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        remoteWrapper = dataSnapshot.getValue(payable.class);
                        if (remoteWrapper != null) {
                            editor = prefs.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(remoteWrapper.waited);
                            editor.putString("savings", json);
                            editor.putLong("burgundy", remoteWrapper.dinapati);
                            editor.apply();
                            prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                            applyConfig();
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(untitled.this, "realise", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void
    applyConfig() {
        cachedConfig = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);


        {

            if (dice > cachedConfig.giorgio) {
                editor.putBoolean("enrolment", false);
                editor.apply();
                prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
            }

            if (cachedConfig.mpegs.equals(verboseValue)) {
                editor.putBoolean("sooner", true);
                editor.apply();
                prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
            }

            if (cachedConfig.scrap == 1) {
                startActivity(new Intent(untitled.this, grace.class));
            } else {
                if (cachedConfig.chakshu21 == null)
                    cachedConfig.chakshu21 = "";
                marriages openRule = new marriages(cachedConfig.chakshu21);
                if (jerome.shownCount(untitled.this, galleryOpenKey) < openRule.maxShown && jerome.shownTotal(untitled.this, galleryOpenKey) < openRule.maxShownTotal && prefs.getLong("cumshots", 0) < 1 && prefs.getBoolean("enrolment", false)) {

                    if (jerome.isTurn(untitled.this, galleryOpenKey, openRule.first, openRule.every, openRule.maxDice)) {
                        jerome.setPause(openRule.pauseSeconds);
                        jerome.loadAndShow(openRule.unit, untitled.this, openRule.loadingMs, galleryOpenKey);
                    }
                }
                if (cachedConfig.chakshu22 == null)
                    cachedConfig.chakshu22 = "";
                marriages scrollRule = new marriages(cachedConfig.chakshu22);
                if (jerome.shownCount(untitled.this, galleryScrollKey) < scrollRule.maxShown && jerome.shownTotal(untitled.this, galleryScrollKey) < scrollRule.maxShownTotal && prefs.getLong("cumshots", 0) < 1 && prefs.getBoolean("enrolment", false)) {

                    {
                        jerome.setPause(scrollRule.pauseSeconds);
                        jerome.preload(scrollRule.unit, untitled.this, galleryScrollKey);
                    }
                }
            }


        }
    }

    public boolean hasStoragePermission() {
        return (ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    static void
    setCurrentBitmap(untitled untitled, Bitmap newImage) {
        untitled.currentBitmap = newImage;
    }

    static void
    setLoadTask(untitled untitled, ImageLoadTask task) {
        untitled.loadTask = task;
    }

    private void
    setWallpaperById(int id) {
        try {
            setWallpaper(getResources().openRawResource(rawIds.get(id)));
            setResult(RESULT_OK);
            openSetResult();
        } catch (IOException e) {
            Log.e("folder", e.getMessage());
        }
    }


    private void
    refreshConfigForAdapter() {
        {

            cachedConfig = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
            if (cachedConfig.chakshu22 == null)
                cachedConfig.chakshu22 = "";
            marriages scrollRule = new marriages(cachedConfig.chakshu22);
            if (jerome.shownCount(untitled.this, galleryScrollKey) < scrollRule.maxShown && jerome.shownTotal(untitled.this, galleryScrollKey) < scrollRule.maxShownTotal && prefs.getLong("cumshots", 0) < 1 && prefs.getBoolean("enrolment", false)) {

                if (jerome.isTurn(untitled.this, galleryScrollKey, scrollRule.first, scrollRule.every, scrollRule.maxDice)) {
                    if (jerome.isPreloaded(untitled.this))
                        jerome.showPreloaded(untitled.this, scrollRule.loadingMs, galleryScrollKey);
                }
            }
        }
    }

    private void
    loadResourceIds(Resources resources, String packageName, int imageArrayRes, int wallpaperArrayRes) {
        String[] imageNames = resources.getStringArray(imageArrayRes);
        for (String name : imageNames) {
            int resId = resources.getIdentifier(name, resourceType, packageName);
            if (resId != 0) {
                rawIds.add(resId);
            }
        }
        String[] wallpaperNames = resources.getStringArray(wallpaperArrayRes);
        for (String name : wallpaperNames) {
            int resId = resources.getIdentifier(name, resourceType, packageName);
            if (resId != 0) {
                imageIds.add(resId);
            }
        }
    }

    private void
    initResourceLists() {
        imageIds = new ArrayList<Integer>(24);
        rawIds = new ArrayList<Integer>(24);


        final Resources resources = getResources();
        final String packageName = getApplication().getPackageName();

        loadResourceIds(resources, packageName,
                R.array.battery,
                R.array.aviation);

    }


    public void openSetResult() {
        editor = prefs.edit();
        editor.putString("superior", prefs.getString("guyana", ""));
        editor.putLong("kept", prefs.getLong("kept", 0) + 1);
        editor.putLong("executives", prefs.getLong("executives", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        startActivity(new Intent(untitled.this, rules.class));
    }

    public void openDownloadResult() {
        editor = prefs.edit();
        editor.putString("superior", prefs.getString("designated", "") + prefs.getString("balvindrabalvinder", "") + underscore + wallpaperName + dot + savedExtension);
        editor.putLong("imports", prefs.getLong("imports", 0) + 1);
        editor.putLong("plea", prefs.getLong("plea", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        startActivity(new Intent(untitled.this, rules.class));
    }

    @Override
    public void
    onClick(View view) {
        switch (view.getId()) {
            case R.id.misuse:
                setWallpaperById(gallery.getSelectedItemPosition());


                break;
            case R.id.bred:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (hasStoragePermission()) {
                        saveWallpaperToDownloads(gallery.getSelectedItemPosition());
                        openDownloadResult();
                    } else {
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                } else {
                    saveWallpaperToDownloads(gallery.getSelectedItemPosition());
                    openDownloadResult();
                }

                break;
            case R.id.poverty:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        shareWallpaper(gallery.getSelectedItemPosition());
                    } else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                } else {
                    shareWallpaper(gallery.getSelectedItemPosition());
                }


                break;


        }
    }

    private void

    shareWallpaper(int id) {
        Bitmap bitmap = BitmapFactory.decodeStream(getResources().openRawResource(rawIds.get(id)));
        FileOutputStream stream = null;
        try {
            File file = new File(getCacheDir(), cacheFolder);
            file.mkdirs();
            stream = new FileOutputStream(file + slash + imageWord + dot + shareExtension);
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File mFolder = new File(getCacheDir(), cacheFolder);
        Uri contentUri = FileProvider.getUriForFile(this, "com.Jalsanor.Naturepicture", new File(mFolder, imageWord + dot + shareExtension));
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));

            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, shareTitle));
        }
    }


    @Override
    protected void

    onDestroy() {


        jerome.dropPreload(untitled.this);


        super.onDestroy();


        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    @Override
    public void
    onNothingSelected(AdapterView parent) {

    }

    @Override
    public void
    onItemSelected(AdapterView parent, View view, int position, long id) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancelDecode();
        }

        if (breeders == true) {
            return;
        }
        loadTask = (ImageLoadTask) new ImageLoadTask(this).execute(position);
    }


    @Override
    protected void
    onResume() {
        super.onResume();

        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);

        resumes++;
        // Nothing happens on the first resume.
        if (resumes > 1) {
            boolean stay;
            if (resumes == 2) {
                stay = true;
            } else
                stay = false;
            if (resumes > 2)
                stay = true;

            if (stay) {


                {
                    if (cachedConfig.chakshu22 == null)
                        cachedConfig.chakshu22 = "";
                    marriages scrollRule = new marriages(cachedConfig.chakshu22);
                    if (jerome.shownCount(untitled.this, galleryScrollKey) < scrollRule.maxShown && jerome.shownTotal(untitled.this, galleryScrollKey) < scrollRule.maxShownTotal && prefs.getLong("cumshots", 0) < 1 && prefs.getBoolean("enrolment", false)) {

                        {
                            if (jerome.isPreloaded(untitled.this)) {
                                if (!jerome.preloadedKey.equals(galleryScrollKey)) {
                                    jerome.dropPreload(untitled.this);
                                    jerome.setPause(scrollRule.pauseSeconds);
                                    jerome.preload(scrollRule.unit, untitled.this, galleryScrollKey);
                                }
                            } else {
                                jerome.setPause(scrollRule.pauseSeconds);
                                jerome.preload(scrollRule.unit, untitled.this, galleryScrollKey);
                            }
                        }
                    }
                }
            }


            if (!stay) {
                finish();

            }
        }


    }

    @Override
    public void
    onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((grantResults.length > 0) && (grantResults[0] ==
                PackageManager.PERMISSION_GRANTED)) {

            // Permission was granted, finish the pending action.
            if (pendingAction == 1) {
                saveWallpaperToDownloads(gallery.getSelectedItemPosition());
                openDownloadResult();
            }
            if (pendingAction == 2) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        jerome.onResult(requestCode, resultCode, data);


    }

    private void
    saveWallpaperToDownloads(int id) {
        wallpaperName = getResources().getStringArray(R.array.battery)[id];
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()

                + slash + prefs.getString("balvindrabalvinder", "") + underscore + wallpaperName + dot + savedExtension;

        File file = new File(path);
        try {
            InputStream in = getResources().openRawResource(getResources().getIdentifier(wallpaperName, resourceType, getPackageName()));
            copyStream(in, file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }


    }

    public void
    copyStream(InputStream in, File file) throws IOException {
        final OutputStream out;
        file.getParentFile().mkdirs();
        file.createNewFile();
        out = new FileOutputStream(file, true);
        final byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
        registerImage(file);
    }

    private void
    registerImage(File file) {
        ContentValues values = new ContentValues();

        values.put(underscore + dataWord, file.getAbsolutePath());
        values.put(mimeTypeColumn, imageWord + "/" + savedExtension);
        values.put(dateTakenColumn, System.currentTimeMillis());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static boolean
    makeFolder(String folderPath) {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                Log.e("slack :: ", "decided");
                return false;
            }
        }
        return true;
    }

    public boolean
    hasPlayServices(Context context) {
        GoogleApiAvailability g = GoogleApiAvailability.getInstance();
        return g.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    // Decodes the hex-encoded, XOR-masked list in res/raw and stores each quoted name/value pair in the preferences.
    private String
    loadPrefsFromRaw() {
        String result = "";
        BufferedReader reader = null;
        try {
            InputStream stream = getResources().openRawResource(R.raw.sockets);
            reader = new BufferedReader(new InputStreamReader(stream));

            char[] prefsXml = new char[stream.available()];
            reader.read(prefsXml);
            reader.close();
            String decoded = decodeXor(new String(prefsXml), encodeXor("com.Jalsanor.Naturepicturegoogle", "erutciperutaN.repapllawerutaN.moc"));
            editor = prefs.edit();
            String prefsArr[] = decoded.split("\n");
            for (int i = 0; i < prefsArr.length; i++) {

                String[] parts = prefsArr[i].split("\"");
                if (parts.length > 3) {
                    String namePref = parts[1];
                    String valPref = parts[3];
                    editor.putString(namePref, valPref);
                }

            }
            editor.apply();
            prefs = getSharedPreferences("niranjan", MODE_PRIVATE);


        } catch (IOException ex) {
            Log.e("ContentValues", ex.getMessage());
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException io) {
                    Log.e("ContentValues", io.getMessage());
                }
        }
        return result;
    }

    private void
    setupViews() {
        adapterCalls = 0;

        initResourceLists();
        setContentView(R.layout.firewire);
        gallery = findViewById(R.id.signatures);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.misuse).setOnClickListener(this);
        findViewById(R.id.bred).setOnClickListener(this);
        findViewById(R.id.poverty).setOnClickListener(this);


        wallpaperView = findViewById(R.id.receivable);
    }

    private static String
    decodeXor(String input, String key) {
        String output = new String();
        for (; key.length() < input.length() / 2; ) {
            key += key;
        }
        for (int i = 0; i < input.length(); i += 2) {
            int decimal = Integer.parseInt(input.substring(i, i + 2), 16);
            char character = (char) (decimal ^ key.charAt(i / 2));
            output += Character.toString(character);
        }
        return output;
    }

    private static String
    encodeXor(String input, String key) {
        String output = "";
        for (; key.length() < input.length(); ) {
            key += key;
        }
        for (int i = 0; i < input.length(); i += 1) {
            int numb1 = Integer.valueOf(input.charAt(i));
            int numb2 = Integer.valueOf(key.charAt(i));
            String opp1 = Integer.toHexString(numb1 ^ numb2);
            if (opp1.length() < 2)
                opp1 = "0" + opp1;
            if (i == 0)
                output = opp1;
            else
                output += opp1;
        }
        return output;
    }


    private boolean
    isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    class
            ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        untitled activity;
        BitmapFactory.Options options;

        ImageLoadTask(untitled activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void
        cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap
        doInBackground(Integer... params) {
            if (this.isCancelled()) {
                return null;
            }

            try {
                int resId = activity.rawIds.get(params[0]);
                return BitmapFactory.decodeResource(activity.getResources(), resId, options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void
        onPostExecute(Bitmap result) {
            if (result == null) {
                return;
            }

            if (this.isCancelled() || options.mCancel) {
                result.recycle();
                return;
            }

            if (activity.currentBitmap != null) {
                activity.currentBitmap.recycle();
            }
            ImageView newImageView = activity.wallpaperView;
            newImageView.setImageBitmap(result);
            activity.setCurrentBitmap(activity, result);
            Drawable drawable = newImageView.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            newImageView.postInvalidate();


            activity.setLoadTask(activity, null);
        }
    }

    private class
            ImageAdapter extends BaseAdapter {
        untitled activity;
        private LayoutInflater inflater;

        ImageAdapter(untitled activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int
        getCount() {
            return activity.imageIds.size();
        }

        @Override
        public Object
        getItem(int position) {
            return position;
        }

        @Override
        public long
        getItemId(int position) {
            return position;
        }

        @Override
        public View
        getView(int position, View convertView, ViewGroup parent) {
            adapterCalls++;


            cachedConfig = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
            if (cachedConfig != null) {
                if (extraRefreshes == 0) {
                    if (activity.adapterCalls - 5 > cachedConfig.shubhashis) {
                        activity.refreshConfigForAdapter();
                        adapterCalls = 0;
                        extraRefreshes++;
                    }
                } else if (activity.adapterCalls > cachedConfig.wrath) {
                    activity.refreshConfigForAdapter();
                    adapterCalls = 0;
                    extraRefreshes++;
                }
            }

            ImageView view;
            if (convertView == null) {
                view = (ImageView) inflater.inflate(R.layout.foil, parent, false);
            } else {
                view = (ImageView) convertView;
            }
            int resourceId = activity.imageIds.get(position);
            view.setImageResource(resourceId);
            Drawable drawable = view.getDrawable();
            if (drawable != null) {

                drawable.setDither(true);
            } else
                Log.e("upper", String.format("hemp", resourceId, position));
            return view;
        }
    }
}
