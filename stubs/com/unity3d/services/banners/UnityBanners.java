// A stand-in for the Unity Ads 3 SDK's banners (see UnityAds): the banner is a grey box
// with the word "Ad", handed to the listener at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static TextView banner;
    private static String bannerPlacement;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        destroy();
        banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        banner.setMinHeight(50);
        banner.setOnClickListener(v -> listener.onUnityBannerClick(placementId));
        bannerPlacement = placementId;
        listener.onUnityBannerLoaded(placementId, banner);
    }

    public static void destroy() {
        if (banner == null) {
            return;
        }
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
        listener.onUnityBannerUnloaded(bannerPlacement);
    }
}
