package com.caltemex.tips02_app.Utiles;

/**
 * The ad placements that the screens ask the SDKs for, and the ids that AdsClass and
 * AdsController hand to them.
 */
public class JsonUrl {
    // Unity Ads placements
    public static String interstitialAdPlacement = "interstitial";
    public static String bannerAdPlacement = "banner";
    public static String unityGameId = "1234567";

    // Facebook Audience Network placements
    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#000000000000000_000000000000000";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#000000000000000_000000000000001";

    // AdMob units
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
}
