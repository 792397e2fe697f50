/*
 * Robolectric checks of the about screen's delayed reveal. The first test moves the main looper's
 * clock in two steps, 3900 ms and then 100 ms, so that the reveal is pinned to the 4000 ms mark
 * rather than just to some time later. The second test destroys the screen before that mark and
 * checks that neither the reveal nor a Facebook interstitial happens afterwards.
 */
package com.caltemex.tips02_app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.caltemex.tips02_app.Activities.AboutActivity;
import com.caltemex.tips02_app.Utiles.AdsClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void waitsFourSecondsThenShowsTheVersionName() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View content = activity.findViewById(R.id.relativeLayout_id_about);
        View pleaseWait = activity.findViewById(R.id.text_plz_wait_about);
        assertEquals("about", activity.getSupportActionBar().getTitle());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.text_id_update_version)).getText().toString());

        // At 3900 ms the reveal must not have run yet, so the content stays invisible while the
        // wait text and indicator still show.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(View.VISIBLE, pleaseWait.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_indicator_about).getVisibility());

        // These 100 ms bring the total to 4000 ms, where the content shows and both wait views go
        // GONE.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, pleaseWait.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_indicator_about).getVisibility());
    }

    @Test
    public void leavingBeforeTheRevealCancelsTheRevealAndTheAd() {
        AdsClass app = (AdsClass) RuntimeEnvironment.getApplication();
        // With the Facebook interstitial marked loaded, a pending ad that was not cancelled would
        // show and log under the FacebookAds tag.
        app.isFacebookInterstitialLoaded = true;
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class).setup();
        View content = screen.get().findViewById(R.id.relativeLayout_id_about);
        // The screen is torn down right after setup, well before its 4 s work is due.
        screen.pause().stop().destroy();

        // Five seconds is past both the reveal and the ad time, so anything still posted would
        // have run by now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").isEmpty());
    }
}
