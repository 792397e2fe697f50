// A stand-in for the Unity Ads 3 SDK, which is not served here: no network, no ad. Once
// initialised every placement is ready; a show uses it up until the next load.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    private static boolean initialized;
    private static final Set<String> shownPlacements = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        shownPlacements.clear();
        Log.d("UnityAds", "initialized game " + gameId);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized && !shownPlacements.contains(placementId);
    }

    public static void load(String placementId) {
        shownPlacements.remove(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            shownPlacements.add(placementId);
            Log.d("UnityAds", "shown " + placementId);
        }
    }
}
