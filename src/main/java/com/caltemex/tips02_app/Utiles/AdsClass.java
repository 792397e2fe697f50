package com.caltemex.tips02_app.Utiles;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.caltemex.tips02_app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;

/**
 * The app's Application: it starts the ad SDKs and holds the ads that the screens show. Unity
 * Ads and AdMob (through adsController) are set up here, and one Facebook interstitial and one
 * Facebook banner are kept loaded.
 */
public class AdsClass extends Application {
    public AdsController adsController;
    public boolean isFacebookInterstitialLoaded;
    public boolean isFacebookBannerLoaded;

    // khafaya mode (true) or sos mode (false), from R.bool.khafaya_status
    private boolean khafayaStatus;
    private InterstitialAd facebookInterstitial;
    private AdView facebookBanner;

    @Override
    public void onCreate() {
        super.onCreate();
        khafayaStatus = getResources().getBoolean(R.bool.khafaya_status);

        UnityAds.initialize(this, JsonUrl.unityGameId, false);
        adsController = new AdsController(this);

        facebookInterstitial = new InterstitialAd(this, JsonUrl.facebookInterstitialId);
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                isFacebookInterstitialLoaded = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                isFacebookInterstitialLoaded = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // load the next one
                facebookInterstitial.loadAd();
            }
        });
        facebookInterstitial.loadAd();

        facebookBanner = new AdView(this, JsonUrl.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                isFacebookBannerLoaded = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                isFacebookBannerLoaded = false;
            }
        });
        facebookBanner.loadAd();
    }

    public boolean isKhafayaStatus() {
        return khafayaStatus;
    }

    public void setKhafayaStatus(boolean khafayaStatus) {
        this.khafayaStatus = khafayaStatus;
    }

    public void showFbInterstitial() {
        // a shown interstitial is used up
        isFacebookInterstitialLoaded = false;
        facebookInterstitial.show();
    }

    public void showFbBanner(RelativeLayout container) {
        if (facebookBanner.getParent() != null) {
            ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
        }
        container.addView(facebookBanner);
    }
}
