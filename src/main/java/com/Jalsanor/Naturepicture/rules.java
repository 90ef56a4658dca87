/*
 * Runs a screen whose button labels, marker strings, keys and limits all come from the "niranjan"
 * preferences, plus a JSON profile in "savings" parsed with Gson. onCreate reads these values and
 * may start jerome's load-and-show path for resultOpenKey. Otherwise it may offer a rating, and it
 * preloads for resultButtonKey so the second button can show at once. The "wearing" preference
 * records where the user went, and onResume reads it on each return after the first to keep the
 * screen or finish it. The first button leads to the store listing, a web page or amino; the
 * second shows the preloaded unit or closes.
 */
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
    /**
     * rated and rateOffers mirror the persisted rated and offer counters; the rating offer only
     * applies while rated is below 1 and rateOffers below 5.
     */
    long rated, rateOffers, resumes, downloadsTotal;
    Button firstButton, secondButton;
    private InterstitialAd interstitial;
    /**
     * Every string here is read from preferences in onCreate, so an absent key leaves it as "".
     */
    String storeWebPrefix, anything, slash, imageWord,
            resultMarker, resultOpenKey, shareExtension, savedExtension, resultButtonKey, loadingMarker, webMarker, adMarker, dot, alwaysWeb, gandesha, rateGateKey,
            alternateWeb, zakiy, storePackage, storeAppPrefix, webPrefix, retiring, defaultWebFlags, rateValue;
    /**
     * Parsed from "quotations" with defaultWebFlags as fallback; Integer.parseInt throws
     * NumberFormatException unless one of them holds digits, so onCreate needs one set.
     */
    int webFlags;
    long sets,downloads,setsTotal,launches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset so that onResume, which also runs straight after onCreate, skips its return logic
        // on that first call.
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
        // The fallback is the stored text, so when "quotations" is absent the "buddhist" value
        // must itself be a number.
        webFlags = Integer.parseInt(prefs.getString("quotations", defaultWebFlags));

        // Marks this screen as the current one so onResume stays open unless another screen
        // overwrites "wearing".
        prefs.edit().putString("wearing", resultMarker).apply();

        Gson gson = new Gson();
        // Gson returns null for empty input, so the profile reads below require "savings" to hold
        // a JSON object.
        mauritania profile = gson.fromJson(prefs.getString("savings", ""), mauritania.class);

        sets = prefs.getLong("kept", 0);
        downloads = prefs.getLong("imports", 0);
        setsTotal = prefs.getLong("executives", 0);
        downloadsTotal = prefs.getLong("plea", 0);
        launches = prefs.getLong("nrupadh", 0);
        rated = prefs.getLong("cumshots", 0);
        rateOffers = prefs.getLong("angamuthu", 0);


        setContentView(R.layout.potentials);

        firstButton = findViewById(R.id.johannes);
        firstButton.setText(prefs.getString("unix",""));

        secondButton = findViewById(R.id.aperture);
        secondButton.setText(prefs.getString("weblog", ""));

        firstButton.setOnClickListener(new contention(this));
        secondButton.setOnClickListener(new dispatched(this));

        ImageView winnerOfferImg = findViewById(R.id.rate_5star_img);

        final Button winnerOfferBtn = findViewById(R.id.winters);
        winnerOfferBtn.setVisibility(View.GONE);

        winnerOfferBtn.setOnClickListener(new chopped(this));

        // marriages is built from this string, so null is replaced with "" first.
        if (profile.chakshu31 == null) {
            profile.chakshu31 = "";
        }
        jerome.attach(this);
        marriages rule = new marriages(profile.chakshu31);
        boolean pendingFlag = false;

            // pendingFlag is set only when all hold: shown count and total under resultOpenKey are
            // below the rule's limits, the rated counter is 0, "enrolment" is true, and isTurn
            // agrees.
            if (jerome.shownCount(this, resultOpenKey) < rule.maxShown) {
                if (jerome.shownTotal(this,resultOpenKey) < rule.maxShownTotal) {
                    if (this.prefs.getLong("cumshots", 0) < 1) {
                        if (this.prefs.getBoolean("enrolment", false)) {
                            if (jerome.isTurn(this,resultOpenKey, rule.first, rule.every, rule.maxDice)) {
                                pendingFlag = true;
                            }
                        }
                    }
                }
            }

            // The rating offer is considered only if nothing was shown under rateGateKey, no
            // load-and-show is pending, the user has not rated, and fewer than 5 offers were made.
            if (jerome.shownCount(this, rateGateKey) == 0 && pendingFlag == false && this.rated < 1 && this.rateOffers < 5) {
                winnerOfferImg.setImageResource(R.drawable.josef);
                profile = gson.fromJson(prefs.getString("savings", ""), mauritania.class);
                if (profile.chakshu32 == null) {
                    profile.chakshu32 = "";
                }
                new marriages(profile.chakshu32);
                // && binds tighter than ||, so this reads (A && B && C) || (D && E). For example
                // setsTotal + downloadsTotal = 16 with sets + downloads = 2 passes whatever the
                // profile holds.
                if ((this.prefs.getBoolean("enrolment", false) == false || jerome.shownCount(this, rateGateKey) == 0)
                        && (sets + downloads > profile.involving) && profile.baladhi.equals(rateValue)
                        || ((setsTotal + downloadsTotal > 15) && sets + downloads > 1)) {
                    // With the second button gone, the first is moved from the right edge to the
                    // centre.
                    secondButton.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) firstButton.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    firstButton.setLayoutParams(params);

                    winnerOfferBtn.setVisibility(View.VISIBLE);
                    editor = prefs.edit();
                    // The persisted counter and the rateOffers field both grow by one, so after
                    // the fifth offer the gate above stays closed.
                    editor.putLong("angamuthu", prefs.getLong("angamuthu", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
                    rateOffers = rateOffers + 1;
                }
            }
            else {
                winnerOfferImg.setImageResource(R.drawable.distribute);
            }



        TextView message = findViewById(R.id.weekly);
        message.setText(prefs.getString("superior", ""));
        // The pause is set before the call so loadAndShow runs with this rule's timing.
        if (pendingFlag == true) {
            jerome.setPause(rule.pauseSeconds);
            jerome.loadAndShow(rule.unit, this, rule.loadingMs,resultOpenKey);
        }


        // profile may be the re-parsed copy from the rating branch, which reads the same "savings"
        // text.
        if (profile.chakshu32 == null) {
            profile.chakshu32 = "";
        }
         marriages buttonRule = new marriages(profile.chakshu32);
        // The same limits as the auto-show check but without isTurn: the unit is only preloaded
        // here, and dispatched decides whether to show it.
        if (jerome.shownCount(this, resultButtonKey) < buttonRule.maxShown) {
            if (jerome.shownTotal(this, resultButtonKey) < buttonRule.maxShownTotal) {
                if (this.prefs.getLong("cumshots", 0) < 1) {
                    if (this.prefs.getBoolean("enrolment", false)) {
                        jerome.setPause(buttonRule.pauseSeconds);
                        jerome.preload(buttonRule.unit, this, resultButtonKey);

                    }
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        // Writes this screen's marker back to "wearing" as the activity is destroyed.
        prefs.edit().putString("wearing" ,resultMarker).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumes = resumes + 1;

        // Only returns from another screen are judged here, not the first resume right after
        // onCreate.
        if (resumes > 1) {

            // Only stay open when the stored "wearing" marker is one this screen expects
            int stay = 0;
            // yajnarup writes loadingMarker, so a return from it stays; adMarker stays only when
            // jerome's shownKey is resultOpenKey; any other value, including webMarker, makes the
            // screen finish.
            if (prefs.getString("wearing", "").equals(loadingMarker)) {
                stay = 1;
            } else if (prefs.getString("wearing", "").equals(adMarker)) {
                if (!jerome.shownKey.equals(resultOpenKey)) {
                    stay = 0;
                } else {
                    stay = 1;
                }
            } else if (prefs.getString("wearing", "").equals(resultMarker)) {
                stay = 1;
            }
            if (stay == 1) {
                mauritania profile = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
                if (profile.chakshu32 == null) {
                    profile.chakshu32 = "";
                }
                marriages rule = new marriages(profile.chakshu32);

                if (jerome.shownCount(this, resultButtonKey) < rule.maxShown) {
                    if (jerome.shownTotal(this, resultButtonKey) < rule.maxShownTotal) {
                        if (prefs.getLong("cumshots", 0) < 1) {
                            if (prefs.getBoolean("enrolment", false)) {
                                // A preload held for a different key is dropped and replaced; one
                                // already held for resultButtonKey is kept as is.
                                if (jerome.isPreloaded(this)) {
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
            // Both branches reset "wearing" to this screen's marker; only the else branch also
            // finishes.
            if (stay == 1) {
                prefs.edit().putString("wearing", resultMarker).apply();
            }

            else {

                prefs.edit().putString("wearing", resultMarker).apply();
                finish();
            }
        }
    }


    /**
     * Handles the first button; its profile is parsed once, when onCreate builds the listener.
     */
    class contention implements View.OnClickListener {
        mauritania profile;
        final rules owner;

        contention(rules owner) {
            profile = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
            this.owner = owner;
        }

        @Override
        public void onClick(View arg0) {

            // Same rating gate as onCreate, minus pendingFlag. Opening the store raises the rated
            // counter in preferences and in the field, so later clicks take the else branch.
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
                // Parsed as (even count && percentile matches alternateWeb) || percentile matches
                // alwaysWeb. With sets + downloads = 3, only an alwaysWeb match opens the page.
                // Only the profile value is lower-cased before comparing.
                if ((sets + downloads) % 2 == 0 && profile.percentile.toLowerCase().equals(alternateWeb) || profile.percentile.toLowerCase().equals(alwaysWeb)) {
                    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + owner.prefs.getString("compulsory","")));
                    web.addFlags(webFlags);
                    try {
                        // webMarker is stored before launching, so when the user returns onResume
                        // finds no match and finishes this screen.
                        prefs.edit().putString("wearing",   webMarker).apply();
                        owner.startActivity(web);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        owner.finish();
                    }
                }
                else {
                    // The remaining case opens the amino screen.
                    owner.startActivity(new Intent(owner, amino.class));

                }
            }
        }
    }

    /**
     * Handles the rating offer button, which was hidden at first; it only closes the screen.
     */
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

    /**
     * Handles the second button: the preloaded unit for resultButtonKey is shown only if every
     * limit passes, isTurn agrees and a preload exists; each other case finishes the screen.
     */
    class dispatched implements View.OnClickListener {
        final rules owner;
        dispatched(rules owner) {
            this.owner = owner;

        }

        @Override
        public void onClick(View arg0) {

            // Re-read on each click, so the rule always reflects the current "savings" value.
            mauritania profile = new Gson().fromJson(prefs.getString("savings", ""), mauritania.class);
            if (profile.chakshu32 == null) {
                profile.chakshu32 = "";
            }
            marriages rule = new marriages(profile.chakshu32);

            if (jerome.shownCount(owner, resultButtonKey) < rule.maxShown) {
                if (jerome.shownTotal(owner, resultButtonKey) < rule.maxShownTotal) {
                    if (owner.prefs.getLong("cumshots", 0) < 1) {

                        if (owner.prefs.getBoolean("enrolment", false)) {
                            if (jerome.isTurn(owner,resultButtonKey, rule.first, rule.every, rule.maxDice)) {
                                if (jerome.isPreloaded(owner)) {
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
        // Passes the request code, result code and data unchanged to jerome.onResult.
        jerome.onResult(requestCode,resultCode,data);
    }


    /**
     * Looks for a handler of storeAppPrefix + package that belongs to storePackage and launches it
     * in a new or reset task; if none matches, it opens storeWebPrefix + package instead.
     */
    public void openStore(Context context, String mainPackageName) {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(storeAppPrefix + mainPackageName));
        boolean isMarketUriWorks = false;
        PackageManager pm = context.getPackageManager();
        // The loop breaks at the first match, so at most one activity is started by this branch.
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
