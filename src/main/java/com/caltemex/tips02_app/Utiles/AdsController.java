package com.caltemex.tips02_app.Utiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob side of the ads: one interstitial and one banner, loaded at creation. The user's
 * clicks on each are counted in SharedPreferences; once a count reaches CLICK_LIMIT that ad is
 * click-limited, and the screens turn to Facebook or Unity instead.
 */
public class AdsController {
    public static final int CLICK_LIMIT = 3;
    public static final String PREFERENCES_NAME = "ads_clicks";
    public static final String INTERSTITIAL_CLICKS = "interstitial_clicks";
    public static final String BANNER_CLICKS = "banner_clicks";

    private final SharedPreferences preferences;
    private final InterstitialAd interstitialAd;
    private final AdView bannerAdView;
    // what runs when the interstitial shown last is closed
    private Runnable onClosed;

    public AdsController(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(JsonUrl.admobInterstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                countClick(INTERSTITIAL_CLICKS);
            }

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (onClosed != null) {
                    onClosed.run();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());

        bannerAdView = new AdView(context);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(JsonUrl.admobBannerId);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                countClick(BANNER_CLICKS);
            }
        });
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    private void countClick(String key) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    public boolean isInterstitialClickLimited() {
        return preferences.getInt(INTERSTITIAL_CLICKS, 0) >= CLICK_LIMIT;
    }

    public boolean isBannerClickLimited() {
        return preferences.getInt(BANNER_CLICKS, 0) >= CLICK_LIMIT;
    }

    /**
     * Shows the interstitial, if it is loaded, delaySeconds later on the main looper. onClosed,
     * unless null, runs when it is closed.
     */
    public void showInterstitial(Runnable onClosed, int delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    AdsController.this.onClosed = onClosed;
                    interstitialAd.show();
                }
            }
        }, delaySeconds * 1000L);
    }

    public void showBanner(RelativeLayout container) {
        if (bannerAdView.getParent() != null) {
            ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
        }
        container.addView(bannerAdView);
    }
}
