/*
 * Shows an about screen whose content stays hidden behind a wait text and loading indicator for
 * four seconds while an interstitial ad is tried. After that it reveals the content with the
 * installed version name filled in. onCreate hides the scroll view and calls showInterstitialAds,
 * which picks a provider from the flags on the AdsClass application object. It either shows that
 * ad after a one-second post or hands off to setupHandlerUnityAds, and then onCreate posts the
 * reveal. All delayed work goes through one main-looper Handler, so onDestroy can drop whatever
 * has not run yet.
 */
package com.caltemex.tips02_app.Activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltemex.tips02_app.R;
import com.caltemex.tips02_app.Utiles.AdsClass;
import com.unity3d.ads.UnityAds;

public class AboutActivity extends AppCompatActivity {
    // the interstitial ad placement
    private String interstitialAdPlacement = "interstitial";
    // the Hooks
    private TextView appVersion;
    /**
     * Set by getPackageInfo and read right after it in onCreate. If setText ran before
     * getPackageInfo, it would get null.
     */
    private String currentVersion;
    /**
     * Holds the about content. onCreate makes it INVISIBLE rather than GONE, so it keeps its
     * layout space until the reveal.
     */
    private ScrollView relativeLayout;
    View loadingIndicator;
    TextView textViewPleaseWaite;

    //ads variable
    AdsClass adsClass;
    // runs the delayed reveal and ad tasks; onDestroy removes those still pending
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Hooks:
        appVersion = findViewById(R.id.text_id_update_version);

        //get the ads variables
        adsClass = (AdsClass) getApplicationContext();

        relativeLayout = findViewById(R.id.relativeLayout_id_about);
        loadingIndicator = findViewById(R.id.loading_indicator_about);
        textViewPleaseWaite = findViewById(R.id.text_plz_wait_about);
        //hide the view
        relativeLayout.setVisibility(View.INVISIBLE);

        //now starting the ads!
        showInterstitialAds();

        //after showing the ads we will show the details
        int secondsDelayed = 4;
        // secondsDelayed * 1000 gives 4000 ms, which is longer than the 1 s or 2 s before an
        // interstitial is shown, so the ad appears while the content is still covered.
        handler.postDelayed(() -> {
            textViewPleaseWaite.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }, secondsDelayed * 1000);


        //getting the version name:
        getPackageInfo();

        //assign the get version
        appVersion.setText(currentVersion);

        // setting up our actionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("about");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending runnable and message on this Handler. Without this,
        // the reveal and ad tasks could still run after the activity is destroyed and touch its
        // views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // versionName
    public void getPackageInfo() {
        PackageInfo pInfo = null;
        try {
            // Flags 0 asks only for the basic PackageInfo of this app. The result goes into
            // currentVersion rather than being returned, so callers read the field afterwards.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersion = pInfo.versionName;

    }


    //setup ads

    private void DisplayInterstitialAd() {
        // Readiness is checked again at show time because the load requested one or two seconds
        // earlier may not be done. If the ad is not ready, nothing is shown and nothing retries.
        if (UnityAds.isReady(interstitialAdPlacement)) {
            UnityAds.show(AboutActivity.this, interstitialAdPlacement);
        }
    }

    /**
     * Requests a load and tries to show after a delay. When the SDK is already initialized the
     * delay is 1 s. Otherwise it waits 1 s before loading and 1 s more before showing, 2 s in all.
     */
    private void setupHandlerUnityAds() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(interstitialAdPlacement);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DisplayInterstitialAd();
                }
            }, 1000);

        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(interstitialAdPlacement);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DisplayInterstitialAd();
                        }
                    }, 1000);
                }
            }, 1000);
        }
    }

    public void showInterstitialAds() {
        //check if the app is on khafaya mode or sos mode
        if (adsClass.isKhafayaStatus()) {
            // When isKhafayaStatus is true, a click limit gates the providers. With
            // isInterstitialClickLimited true and isFacebookInterstitialLoaded true,
            // showFbInterstitial runs after 1 s. With the limit true but nothing loaded, Unity is
            // tried. With the limit false, adsController.showInterstitial(null, 1) runs at once.
            if (adsClass.adsController.isInterstitialClickLimited() && adsClass.isFacebookInterstitialLoaded) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adsClass.showFbInterstitial();
                    }
                }, 1000);
                Log.d("jenos", "khafaya mode: InterstitialAds of facebook is showing ");
            } else if (adsClass.adsController.isInterstitialClickLimited() && !adsClass.isFacebookInterstitialLoaded) {
                if (UnityAds.isReady(interstitialAdPlacement)) {
                    setupHandlerUnityAds();
                    Log.d("jenos", "khafaya mode: InterstitialAds of unity is showing ");

                } else
                    Log.d("jenos", "khafaya mode: there's no InterstitialAds of facebook or unity to show ");
            } else {
                adsClass.adsController.showInterstitial(null, 1);
                Log.d("jenos", "khafaya mode: InterstitialAds of admob is showing ");
            }
        } else {
            // This branch checks no click limit. It tries showFbInterstitial if loaded, else Unity
            // if its placement is ready, else it only logs.
            if (adsClass.isFacebookInterstitialLoaded) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adsClass.showFbInterstitial();
                    }
                }, 1000);

                Log.d("jenos", "sos mode: InterstitialAds of facebook is showing ");
            } else if (UnityAds.isReady(interstitialAdPlacement)) {
                setupHandlerUnityAds();
                Log.d("jenos", "sos mode: InterstitialAds of unity is showing ");

            } else {
                Log.d("jenos", "sos mode: there's no InterstitialAds of Facebook or unity ");
            }

        }
    }


}
