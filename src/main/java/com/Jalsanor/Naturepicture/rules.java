package com.Jalsanor.Naturepicture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

public class rules extends Activity {
    mauritania config;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    long rated, rateOffers, resumes, downloadsTotal;
    Button firstButton, secondButton;
    private InterstitialAd interstitial;
    String storeWebPrefix, anything, slash, imageWord,
            resultMarker, resultOpenKey, shareExtension, savedExtension, resultButtonKey, loadingMarker, webMarker, adMarker, dot, alwaysWeb, gandesha, rateGateKey,
            alternateWeb, zakiy, storePackage, storeAppPrefix, webPrefix, retiring, defaultWebFlags, rateValue;
    int webFlags;
    long sets,downloads,setsTotal,launches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumes = 0;
        config = new mauritania();
        prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        resultMarker = prefs.getString("nirvan", "");
        resultOpenKey = prefs.getString("shaking", "");
        resultButtonKey = prefs.getString("judd", "");
        loadingMarker = prefs.getString("chancellor", "");
        adMarker = prefs.getString("hahn", "");
        webMarker = prefs.getString("jays", "");
        rateGateKey = prefs.getString("forwarding", "");
        alternateWeb = prefs.getString("cries", "");
        alwaysWeb = prefs.getString("vengeance", "");
        storePackage = prefs.getString("parin", "");
        zakiy = "";

        gandesha = prefs.getString("moderator", "");
        imageWord = prefs.getString("katie", "");
        dot = prefs.getString("tilak", "");
        anything = prefs.getString("carte", "");
        slash = prefs.getString("hymn", "");
        shareExtension = prefs.getString("asses", "");
        savedExtension = prefs.getString("heaters", "");
        storeAppPrefix = prefs.getString("milestones", "");
        storeWebPrefix = prefs.getString("novel", "");
        webPrefix = prefs.getString("zahir", "");
        retiring = prefs.getString("mediawiki", "");
        defaultWebFlags = prefs.getString("buddhist", "" );
        rateValue = prefs.getString("council", "" );
        webFlags = Integer.parseInt(prefs.getString("quotations", defaultWebFlags));

        SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        prefs.edit().putString("wearing", resultMarker).apply();

        String pr = prefs.getString("savings", "");
        Gson gson = new Gson();
        mauritania profile = gson.fromJson(pr, mauritania.class);

        sets = prefs.getLong("kept", 0);
        downloads = prefs.getLong("imports", 0);
        setsTotal = prefs.getLong("executives", 0);
        downloadsTotal = prefs.getLong("plea", 0);
        launches = prefs.getLong("nrupadh", 0);
        rated = prefs.getLong("cumshots", 0);
        rateOffers = prefs.getLong("angamuthu", 0);


        setContentView(R.layout.potentials);

        firstButton = (Button) findViewById(R.id.johannes);
        firstButton.setText(prefs.getString("unix",""));

        secondButton = (Button) findViewById(R.id.aperture);
        secondButton.setText(prefs.getString("weblog", ""));

        firstButton.setOnClickListener(new contention(this));
        secondButton.setOnClickListener(new dispatched(this));

        ImageView winnerOfferImg = (ImageView) findViewById(R.id.rate_5star_img);

        final Button winnerOfferBtn = (Button) findViewById(R.id.winters);
        winnerOfferBtn.setVisibility(View.GONE);

        winnerOfferBtn.setOnClickListener(new chopped(this));

        if (profile.chakshu31 == null) {
            profile.chakshu31 = "";
        }
        jerome.attach(this);
        marriages rule = new marriages(profile.chakshu31);
        boolean pendingFlag = false;

            if (jerome.shownCount(this, resultOpenKey) < rule.maxShown) {
                if (jerome.shownTotal(this,resultOpenKey) < rule.maxShownTotal) {
                    long appop = this.prefs.getLong("cumshots", 0);
                    if (appop < 1) {
                        boolean canURL = this.prefs.getBoolean("enrolment", false);
                        if (canURL == true) {
                            boolean rshl = jerome.isTurn(this,resultOpenKey, rule.first, rule.every, rule.maxDice);
                            if (rshl == true) {
                                pendingFlag = true;
                            }
                        }
                    }
                }
            }

            if (jerome.shownCount(this, rateGateKey) == 0 && pendingFlag == false && this.rated < 1 && this.rateOffers < 5) {
                winnerOfferImg.setImageResource(R.drawable.josef);
                profile = gson.fromJson(prefs.getString("savings", ""), mauritania.class);
                if (profile.chakshu32 == null) {
                    profile.chakshu32 = "";
                }
                new marriages(profile.chakshu32);
                if ((this.prefs.getBoolean("enrolment", false) == false || jerome.shownCount(this, rateGateKey) == 0)
                        && (sets + downloads > profile.involving) && profile.baladhi.equals(rateValue)
                        || ((setsTotal + downloadsTotal > 15) && sets + downloads > 1)) {
                    Button crossPr = (Button) findViewById(R.id.aperture);
                    crossPr.setVisibility(View.GONE);

                    Button rhy = (Button) findViewById(R.id.johannes);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rhy.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
                    rhy.setLayoutParams(params);

                    winnerOfferBtn.setVisibility(View.VISIBLE);
                    editor = prefs.edit();
                    editor.putLong("angamuthu", prefs.getLong("angamuthu", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    rateOffers = rateOffers + 1;
                }
            }
            else {
                winnerOfferImg.setImageResource(R.drawable.distribute);
            }



        TextView message = (TextView) findViewById(R.id.weekly);
        message.setText(prefs.getString("superior", ""));
        if (pendingFlag == true) {
            jerome.setPause(rule.pauseSeconds);
            jerome.loadAndShow(rule.unit, this, rule.loadingMs,resultOpenKey);
        }


        if (profile.chakshu32 == null) {
            profile.chakshu32 = "";
        }
         marriages buttonRule = new marriages(profile.chakshu32);
        if (jerome.shownCount(this, resultButtonKey) < buttonRule.maxShown) {
            if (jerome.shownTotal(this, resultButtonKey) < buttonRule.maxShownTotal) {
                long appop = this.prefs.getLong("cumshots", 0);
                if (appop < 1) {
                    boolean canURL = this.prefs.getBoolean("enrolment", false);
                    if (canURL == true) {
                        jerome.setPause(buttonRule.pauseSeconds);
                        jerome.preload(buttonRule.unit, this, resultButtonKey);

                    }
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        prefs.edit().putString("wearing" ,resultMarker).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumes = resumes + 1;

        boolean exit = resumes > 1;
        if (exit == true) {

            if (resumes > 1) {

                // Only stay open when the stored "wearing" marker is one this screen expects
                int stay = 0;
                if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(loadingMarker)) {
                    stay = 1;
                } else if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(adMarker)) {
                    if (!jerome.shownKey.equals(resultOpenKey)) {
                        stay = 0;
                    } else {
                        stay = 1;
                    }
                } else if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(resultMarker)) {
                    stay = 1;
                }
                boolean goodmedusa = stay == 1;
                if (goodmedusa == true) {
                    SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    String pr = prefs.getString("savings", "");
                    Gson gson = new Gson();
                    mauritania profile = gson.fromJson(pr, mauritania.class);
                    if (profile.chakshu32 == null) {
                        profile.chakshu32 = "";
                    }
                    marriages rule = new marriages(profile.chakshu32);

                    if (jerome.shownCount(this, resultButtonKey) < rule.maxShown) {
                        if (jerome.shownTotal(this, resultButtonKey) < rule.maxShownTotal) {
                            long appop = prefs.getLong("cumshots", 0);
                            if (appop < 1) {
                                boolean canURL = prefs.getBoolean("enrolment", false);
                                if (canURL == true) {
                                    boolean noTrap = jerome.isPreloaded(this);
                                    if (noTrap == true) {
                                        if (!jerome.preloadedKey.equals(resultButtonKey)) {
                                            jerome.dropPreload(this);
                                            jerome.setPause(rule.pauseSeconds);
                                            jerome.preload(rule.unit, this, resultButtonKey);
                                        }
                                    } else {
                                        jerome.setPause(rule.pauseSeconds);
                                        jerome.preload(rule.unit, this, resultButtonKey);
                                    }

                                }
                            }
                        }

                    }
                }
                boolean isfalg = stay == 1;
                if (isfalg == true) {
                    SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    prefs.edit().putString("wearing", resultMarker).apply();
                }

                else {

                    SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    prefs.edit().putString("wearing", resultMarker).apply();
                    finish();
                }
            }
        }
    }


    class contention implements View.OnClickListener {
        mauritania profile;
        final rules owner;

        contention(rules owner) {
            profile = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
            this.owner = owner;
        }

        @Override
        public void onClick(View arg0) {

            if (jerome.shownCount(owner, rateGateKey) == 0 && owner.rated < 1 && owner.rateOffers < 5) {

                try {
                    openStore(owner, owner.getPackageName());
                    owner.editor = owner.prefs.edit();
                    owner.editor.putLong("cumshots", owner.prefs.getLong("cumshots", 0) + 1);
                    owner.editor.apply();
                    prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    owner.rated = owner.rated + 1;
                }

                catch (android.content.ActivityNotFoundException anfe) {
                    owner.finish();
                }

            }
            else {
                boolean alternateTurn =  ((sets + downloads) % 2 == 0 && profile.percentile.toLowerCase().equals(alternateWeb));
                if (alternateTurn== true || profile.percentile.toLowerCase().equals(alwaysWeb)) {
                    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + owner.prefs.getString("compulsory","")));
                    web.addFlags(webFlags);
                    try {
                        SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                        prefs.edit().putString("wearing",   webMarker).apply();
                        owner.startActivity(web);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        owner.finish();
                    }
                }
                else {
                    Intent dash3 = new Intent(owner, amino.class);
                    owner.startActivity(dash3);

                }
            }
        }
    }

    class chopped implements View.OnClickListener {
        final rules owner;

        chopped(rules owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View arg0) {
            owner.finish();
        }
    }

    class dispatched implements View.OnClickListener {
        final rules owner;
        dispatched(rules owner) {
            this.owner = owner;

        }

        @Override
        public void onClick(View arg0) {

            SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
            String pr = prefs.getString("savings", "");
            Gson gson = new Gson();
            mauritania profile = gson.fromJson(pr, mauritania.class);
            if (profile.chakshu32 == null) {
                profile.chakshu32 = "";
            }
            marriages rule = new marriages(profile.chakshu32);

            if (jerome.shownCount(owner, resultButtonKey) < rule.maxShown) {
                if (jerome.shownTotal(owner, resultButtonKey) < rule.maxShownTotal) {
                    long appop = owner.prefs.getLong("cumshots", 0);
                    if (appop < 1) {
                        boolean canURL = owner.prefs.getBoolean("enrolment", false);

                        if (canURL == true) {
                            boolean rshl = jerome.isTurn(owner,resultButtonKey, rule.first, rule.every, rule.maxDice);
                            if (rshl == true) {
                                boolean noTrap = jerome.isPreloaded(owner);
                                if (noTrap == true) {
                                    jerome.showPreloaded(owner, rule.loadingMs, resultButtonKey);

                                }
                                else {
                                    owner.finish();
                                }
                            }
                            else {
                                owner.finish();
                            }

                        }
                        else {
                            owner.finish();
                        }

                    }
                    else {
                        owner.finish();
                    }

                }
                else {
                    owner.finish();
                }

            }
            else {
                owner.finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        jerome.onResult(requestCode,resultCode,data);
    }


    public void openStore(Context context, String mainPackageName) {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(storeAppPrefix + mainPackageName));
        boolean isMarketUriWorks = false;
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(i, 0)) {
            if (ri.activityInfo.applicationInfo.packageName.equals(storePackage)) {
                ComponentName cn = new ComponentName(
                        ri.activityInfo.applicationInfo.packageName,
                        ri.activityInfo.name);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setComponent(cn);
                context.startActivity(i);
                isMarketUriWorks = true;
                break;
            }
        }

        if (!isMarketUriWorks)
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(storeWebPrefix + mainPackageName)));

    }


}
