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
    SharedPreferences punish;
    SharedPreferences.Editor tautik;
    long offer, farrell, comparable, meantime;
    Button aston, pugal;
    private InterstitialAd daemon;
    String orbital, anything, retriever, thistle,
            fellows, topic, plantation, inst, iman, carriers, jaigath, debian, japendra, hunt, gandesha, magistrate,
            musicians, zakiy, nairobi, excluded, projector, retiring, specs, pertaining;
    int kanwal;
    long adviser,packet,maori,logistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        comparable = 0;
        config = new mauritania();
        punish = getSharedPreferences("niranjan", MODE_PRIVATE);
        fellows = punish.getString("nirvan", "");
        topic = punish.getString("shaking", "");
        iman = punish.getString("judd", "");
        carriers = punish.getString("chancellor", "");
        debian = punish.getString("hahn", "");
        jaigath = punish.getString("jays", "");
        magistrate = punish.getString("forwarding", "");
        musicians = punish.getString("cries", "");
        hunt = punish.getString("vengeance", "");
        nairobi = punish.getString("parin", "");
        zakiy = "";

        gandesha = punish.getString("moderator", "");
        thistle = punish.getString("katie", "");
        japendra = punish.getString("tilak", "");
        anything = punish.getString("carte", "");
        retriever = punish.getString("hymn", "");
        plantation = punish.getString("asses", "");
        inst = punish.getString("heaters", "");
        excluded = punish.getString("milestones", "");
        orbital = punish.getString("novel", "");
        projector = punish.getString("zahir", "");
        retiring = punish.getString("mediawiki", "");
        specs = punish.getString("buddhist", "" );
        pertaining = punish.getString("council", "" );
        kanwal = Integer.parseInt(punish.getString("quotations", specs));

        SharedPreferences prefs = getSharedPreferences("niranjan", MODE_PRIVATE);
        prefs.edit().putString("wearing", fellows).apply();

        String pr = punish.getString("savings", "");
        Gson ait = new Gson();
        mauritania profile = ait.fromJson(pr, mauritania.class);

        adviser = punish.getLong("kept", 0);
        packet = punish.getLong("imports", 0);
        maori = punish.getLong("executives", 0);
        meantime = punish.getLong("plea", 0);
        logistics = punish.getLong("nrupadh", 0);
        offer = punish.getLong("cumshots", 0);
        farrell = punish.getLong("angamuthu", 0);


        setContentView(R.layout.potentials);

        aston = (Button) findViewById(R.id.johannes);
        aston.setText(punish.getString("unix",""));

        pugal = (Button) findViewById(R.id.aperture);
        pugal.setText(punish.getString("weblog", ""));

        aston.setOnClickListener(new contention(this));
        pugal.setOnClickListener(new dispatched(this));

        ImageView winnerOfferImg = (ImageView) findViewById(R.id.rate_5star_img);

        final Button winnerOfferBtn = (Button) findViewById(R.id.winters);
        winnerOfferBtn.setVisibility(View.GONE);

        winnerOfferBtn.setOnClickListener(new chopped(this));

        if (profile.chakshu31 == null) {
            profile.chakshu31 = "";
        }
        jerome.attach(this);
        marriages FLAGBOX = new marriages(profile.chakshu31);
        boolean pendingFlag = false;

            if (jerome.shownCount(this, topic) < FLAGBOX.maxShown) {
                if (jerome.shownTotal(this,topic) < FLAGBOX.maxShownTotal) {
                    long appop = this.punish.getLong("cumshots", 0);
                    if (appop < 1) {
                        boolean canURL = this.punish.getBoolean("enrolment", false);
                        if (canURL == true) {
                            boolean rshl = jerome.isTurn(this,topic, FLAGBOX.first, FLAGBOX.every, FLAGBOX.maxDice);
                            if (rshl == true) {
                                pendingFlag = true;
                            }
                        }
                    }
                }
            }

            if (jerome.shownCount(this, magistrate) == 0 && pendingFlag == false && this.offer < 1 && this.farrell < 5) {
                winnerOfferImg.setImageResource(R.drawable.josef);
                profile = ait.fromJson(punish.getString("savings", ""), mauritania.class);
                if (profile.chakshu32 == null) {
                    profile.chakshu32 = "";
                }
                new marriages(profile.chakshu32);
                if ((this.punish.getBoolean("enrolment", false) == false || jerome.shownCount(this, magistrate) == 0)
                        && (adviser + packet > profile.involving) && profile.baladhi.equals(pertaining)
                        || ((maori + meantime > 15) && adviser + packet > 1)) {
                    Button crossPr = (Button) findViewById(R.id.aperture);
                    crossPr.setVisibility(View.GONE);

                    Button rhy = (Button) findViewById(R.id.johannes);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rhy.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
                    rhy.setLayoutParams(params);

                    winnerOfferBtn.setVisibility(View.VISIBLE);
                    tautik = punish.edit();
                    tautik.putLong("angamuthu", punish.getLong("angamuthu", 0) + 1);
                    tautik.apply();
                    punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                    farrell = farrell + 1;
                }
            }
            else {
                winnerOfferImg.setImageResource(R.drawable.distribute);
            }



        TextView mgt = (TextView) findViewById(R.id.weekly);
        mgt.setText(punish.getString("superior", ""));
        if (pendingFlag == true) {
            jerome.setPause(FLAGBOX.pauseSeconds);
            jerome.loadAndShow(FLAGBOX.unit, this, FLAGBOX.loadingMs,topic);
        }


        if (profile.chakshu32 == null) {
            profile.chakshu32 = "";
        }
         marriages FLAGBOX1 = new marriages(profile.chakshu32);
        if (jerome.shownCount(this, iman) < FLAGBOX1.maxShown) {
            if (jerome.shownTotal(this, iman) < FLAGBOX1.maxShownTotal) {
                long appop = this.punish.getLong("cumshots", 0);
                if (appop < 1) {
                    boolean canURL = this.punish.getBoolean("enrolment", false);
                    if (canURL == true) {
                        jerome.setPause(FLAGBOX1.pauseSeconds);
                        jerome.preload(FLAGBOX1.unit, this, iman);

                    }
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
        punish.edit().putString("wearing" ,fellows).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        comparable = comparable + 1;

        boolean exit = comparable > 1;
        if (exit == true) {

            if (comparable > 1) {

                // Only stay open when the stored "wearing" marker is one this screen expects
                int newinstixj = 0;
                if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(carriers)) {
                    newinstixj = 1;
                } else if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(debian)) {
                    if (!jerome.shownKey.equals(topic)) {
                        newinstixj = 0;
                    } else {
                        newinstixj = 1;
                    }
                } else if (getSharedPreferences("niranjan", MODE_PRIVATE).getString("wearing", "").equals(fellows)) {
                    newinstixj = 1;
                }
                boolean goodmedusa = newinstixj == 1;
                if (goodmedusa == true) {
                    SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                    String pr = punish.getString("savings", "");
                    Gson ait = new Gson();
                    mauritania profile = ait.fromJson(pr, mauritania.class);
                    if (profile.chakshu32 == null) {
                        profile.chakshu32 = "";
                    }
                    marriages FLAGBOX = new marriages(profile.chakshu32);

                    if (jerome.shownCount(this, iman) < FLAGBOX.maxShown) {
                        if (jerome.shownTotal(this, iman) < FLAGBOX.maxShownTotal) {
                            long appop = punish.getLong("cumshots", 0);
                            if (appop < 1) {
                                boolean canURL = punish.getBoolean("enrolment", false);
                                if (canURL == true) {
                                    boolean noTrap = jerome.isPreloaded(this);
                                    if (noTrap == true) {
                                        if (!jerome.preloadedKey.equals(iman)) {
                                            jerome.dropPreload(this);
                                            jerome.setPause(FLAGBOX.pauseSeconds);
                                            jerome.preload(FLAGBOX.unit, this, iman);
                                        }
                                    } else {
                                        jerome.setPause(FLAGBOX.pauseSeconds);
                                        jerome.preload(FLAGBOX.unit, this, iman);
                                    }

                                }
                            }
                        }

                    }
                }
                boolean isfalg = newinstixj == 1;
                if (isfalg == true) {
                    SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                    punish.edit().putString("wearing", fellows).apply();
                }

                else {

                    SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                    punish.edit().putString("wearing", fellows).apply();
                    finish();
                }
            }
        }
    }


    class contention implements View.OnClickListener {
        mauritania deficient;
        final rules owner;

        contention(rules owner) {
            deficient = new Gson().fromJson(punish.getString("savings", ""), mauritania.class);
            this.owner = owner;
        }

        @Override
        public void onClick(View arg0) {

            if (jerome.shownCount(owner, magistrate) == 0 && owner.offer < 1 && owner.farrell < 5) {

                try {
                    liver(owner, owner.getPackageName());
                    owner.tautik = owner.punish.edit();
                    owner.tautik.putLong("cumshots", owner.punish.getLong("cumshots", 0) + 1);
                    owner.tautik.apply();
                    punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                    owner.offer = owner.offer + 1;
                }

                catch (android.content.ActivityNotFoundException anfe) {
                    owner.finish();
                }

            }
            else {
                boolean oddmedusa =  ((adviser + packet) % 2 == 0 && deficient.percentile.toLowerCase().equals(musicians));
                if (oddmedusa== true || deficient.percentile.toLowerCase().equals(hunt)) {
                    Intent crdi = new Intent(Intent.ACTION_VIEW, Uri.parse(projector + owner.punish.getString("compulsory","")));
                    crdi.addFlags(kanwal);
                    try {
                        SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
                        punish.edit().putString("wearing",   jaigath).apply();
                        owner.startActivity(crdi);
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

            SharedPreferences punish = getSharedPreferences("niranjan", MODE_PRIVATE);
            String pr = punish.getString("savings", "");
            Gson ait = new Gson();
            mauritania profile = ait.fromJson(pr, mauritania.class);
            if (profile.chakshu32 == null) {
                profile.chakshu32 = "";
            }
            marriages FLAGBOX = new marriages(profile.chakshu32);

            if (jerome.shownCount(owner, iman) < FLAGBOX.maxShown) {
                if (jerome.shownTotal(owner, iman) < FLAGBOX.maxShownTotal) {
                    long appop = owner.punish.getLong("cumshots", 0);
                    if (appop < 1) {
                        boolean canURL = owner.punish.getBoolean("enrolment", false);

                        if (canURL == true) {
                            boolean rshl = jerome.isTurn(owner,iman, FLAGBOX.first, FLAGBOX.every, FLAGBOX.maxDice);
                            if (rshl == true) {
                                boolean noTrap = jerome.isPreloaded(owner);
                                if (noTrap == true) {
                                    jerome.showPreloaded(owner, FLAGBOX.loadingMs, iman);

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


    public void liver(Context contex, String mainPackageName) {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(excluded + mainPackageName));
        boolean isMarketUriWorks = false;
        PackageManager pm = contex.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(i, 0)) {
            if (ri.activityInfo.applicationInfo.packageName.equals(nairobi)) {
                ComponentName cn = new ComponentName(
                        ri.activityInfo.applicationInfo.packageName,
                        ri.activityInfo.name);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setComponent(cn);
                contex.startActivity(i);
                isMarketUriWorks = true;
                break;
            }
        }

        if (!isMarketUriWorks)
            contex.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(orbital + mainPackageName)));

    }


}
