/*
 * Robolectric checks of which ad network the topic screen picks for its interstitial and its
 * banner. Each case goes through start, which writes the mode, one click count for both ads, the
 * Facebook loaded flags and Unity readiness into the shared AdsClass application and its
 * preferences. It then opens a new DetailsActivityTemp and returns the joined log. The tests read
 * the choice from log lines and from the view left in the banner container. The application and
 * its preferences carry over between start calls in one test, so every call sets all inputs again.
 */
package com.caltemex.tips02_app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.caltemex.tips02_app.Activities.DetailsActivityTemp;
import com.caltemex.tips02_app.Utiles.AdsClass;
import com.caltemex.tips02_app.Utiles.AdsController;
import com.caltemex.tips02_app.Utiles.JsonUrl;
import com.squareup.picasso.PicassoProvider;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.stream.Collectors;

/** Which ad each screen shows, by the ads' mode, the click counts and what is loaded. */
@RunWith(RobolectricTestRunner.class)
public class AdsBranchesTest {
    private AdsClass app;
    private RelativeLayout banner;

    @Before
    public void setUp() {
        // Picasso's provider is set up before any topic screen is built, as the topic screen loads
        // its image through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        app = (AdsClass) RuntimeEnvironment.getApplication();
    }

    /** Starts the topic screen on that state, lets its ad timers run and returns what was logged. */
    private String start(boolean khafaya, int clicks, boolean facebookLoaded, boolean unityReady) {
        app.setKhafayaStatus(khafaya);
        // Both counts get the same value, so one number puts both ads on the same side of
        // CLICK_LIMIT (3): 2 stays under it and 3 reaches it.
        app.getSharedPreferences(AdsController.PREFERENCES_NAME, 0).edit()
                .putInt(AdsController.INTERSTITIAL_CLICKS, clicks).putInt(AdsController.BANNER_CLICKS, clicks).commit();
        app.isFacebookInterstitialLoaded = facebookLoaded;
        app.isFacebookBannerLoaded = facebookLoaded;
        // Unity readiness is set through the SDK's own calls for both placements: load when the
        // case wants it ready, a show with no activity otherwise.
        for (String placement : new String[]{JsonUrl.interstitialAdPlacement, JsonUrl.bannerAdPlacement}) {
            if (unityReady) {
                UnityAds.load(placement);
            } else {
                UnityAds.show(null, placement);
            }
        }
        // Clearing here drops lines from setup and from earlier calls, so the returned text holds
        // what this screen logged.
        ShadowLog.clear();
        DetailsActivityTemp activity = Robolectric.buildActivity(DetailsActivityTemp.class).setup().get();
        // Two seconds of looper time let the screen's delayed ad work run before the log and the
        // banner are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        banner = activity.findViewById(R.id.myBanner_id_temp);
        // Each entry becomes "tag: message", so a check can match tag and text together, such as
        // "FacebookAds: shown".
        return ShadowLog.getLogs().stream().map(log -> log.tag + ": " + log.msg).collect(Collectors.joining("\n"));
    }

    /**
     * The whole log is the failure message, so a missing line shows what was logged instead.
     */
    private static void assertLogged(String logs, String... lines) {
        for (String line : lines) {
            assertTrue(logs, logs.contains(line));
        }
    }

    @Test
    public void interstitialInSosMode() {
        // With counts at zero, sos mode takes Facebook when it is loaded, Unity when it is ready,
        // and otherwise nothing.
        assertLogged(start(false, 0, true, true), "sos mode: InterstitialAds of facebook is showing", "FacebookAds: shown");
        assertTrue(app.isFacebookInterstitialLoaded);
        assertLogged(start(false, 0, false, true), "sos mode: InterstitialAds of unity is showing", "UnityAds: shown interstitial");
        String logs = start(false, 0, false, false);
        assertLogged(logs, "sos mode: there's no InterstitialAds of Facebook or unity");
        // No ": shown" line from any network means nothing was shown when neither Facebook nor
        // Unity was ready.
        assertTrue(logs, !logs.contains(": shown"));
    }

    @Test
    public void interstitialInKhafayaMode() {
        // A count of 2, under CLICK_LIMIT, keeps AdMob first even with Facebook and Unity not
        // ready; at 3 AdMob is skipped and the order is Facebook, then Unity, then nothing.
        assertLogged(start(true, 2, false, false), "khafaya mode: InterstitialAds of admob is showing", "GoogleAds: shown");
        assertLogged(start(true, 3, true, true), "khafaya mode: InterstitialAds of facebook is showing", "FacebookAds: shown");
        assertLogged(start(true, 3, false, true), "khafaya mode: InterstitialAds of unity is showing", "UnityAds: shown interstitial");
        String logs = start(true, 3, false, false);
        assertLogged(logs, "khafaya mode: there's no InterstitialAds of facebook or unity to show");
        assertTrue(logs, !logs.contains(": shown"));
    }

    @Test
    public void bannerInSosMode() {
        start(false, 0, true, true);
        // With Facebook loaded in sos mode, the container's first child is the Facebook banner
        // view.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertLogged(start(false, 0, false, true), "sos mode: Banner Ads of unity is showing");
        // The Unity banner shows as a TextView reading "Ad"; clicking it must leave
        // onUnityBannerClick as the newest log line.
        assertEquals("Ad", ((android.widget.TextView) banner.getChildAt(0)).getText().toString());
        banner.getChildAt(0).performClick();
        assertLogged(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg, "onUnityBannerClick");
        assertLogged(start(false, 0, false, false), "sos mode: there's no Banner Ads of Facebook or unity");
        // When no network is ready, the container is left with no child.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerInKhafayaModeFollowsTheClicks() {
        // At 2 clicks AdMob's banner is placed; one more click makes the stored count 2 + 1 = 3,
        // which reaches CLICK_LIMIT.
        start(true, 2, true, true);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        banner.getChildAt(0).performClick();
        assertTrue(app.adsController.isBannerClickLimited());

        start(true, 3, true, true);
        // Once the limit is reached, the Facebook banner takes AdMob's place in the container.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertLogged(start(true, 3, false, true), "khafaya mode: banner ads of unity is showing");
        // The container holds exactly the Unity banner and nothing besides it.
        assertEquals(1, banner.getChildCount());
        assertLogged(start(true, 3, false, false), "khafaya mode: there's no banner ads of facebook or unity to show");
        assertEquals(0, banner.getChildCount());
    }
}
