/*
 * Robolectric checks of the topic screen: the extras it shows, its delayed reveal, what an early
 * exit cancels, and each toolbar menu action. startScreen opens a screen with no image before
 * every test. Helpers click menu items by id, pick rows in the settings list, press dialog buttons
 * and take out the Intent wrapped in a chooser. Dialogs are read through Robolectric's shadows,
 * which return the one shown last, so each step reads its dialog right after the action that opens
 * it. Intents the screen starts are kept by the activity's shadow and read back in the order they
 * were started.
 */
package com.caltemex.tips02_app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltemex.tips02_app.Activities.DetailsActivityTemp;
import com.caltemex.tips02_app.Activities.MoreApp;
import com.caltemex.tips02_app.Utiles.AdsClass;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTempTest {
    private DetailsActivityTemp activity;

    @Before
    public void startScreen() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Every test begins from a screen whose image extra is null; a test that needs an image
        // builds its own screen.
        activity = start(null);
    }

    /**
     * Puts in the three extras the screen reads, title, text and image URL; a null URL still goes
     * in as an extra.
     */
    private static DetailsActivityTemp start(String imageUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivityTemp.class)
                .putExtra(DetailsActivityTemp.EXTRA_TITLE_TOPIC, "Battery")
                .putExtra(DetailsActivityTemp.EXTRA_TEXT_TOPIC, "Dim the screen.")
                .putExtra(DetailsActivityTemp.EXTRA_URL_IMAGE_TOPIC, imageUrl);
        return Robolectric.buildActivity(DetailsActivityTemp.class, intent).setup().get();
    }

    /**
     * Runs the item's action through the toolbar's menu by id, without opening the overflow first.
     */
    private void clickMenu(int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar_id_detail_temp)).getMenu().performIdentifierAction(itemId, 0);
    }

    private static void clickButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs what the click posted to the main looper, so the result can be checked
        // straight after.
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the settings item at position, then answers the dialog that it opens. */
    private static AlertDialog openSetting(int position) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // The dialog that the chosen row opens is taken as the newest AlertDialog, while the
        // settings list itself is an AppCompat dialog reached through ShadowDialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent nextChosenIntent() {
        // Shares and sends go out wrapped in a chooser, so this checks the wrapper and returns the
        // Intent kept in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheTopicAndItsImageAndGoesBack() throws Exception {
        // A local HTTP server on port 0, which means any free port, serves a drawable from the
        // app's resources, so Picasso has a real network load to do.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_close.png"));
        server.createContext("/topic.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        try {
            // A new screen replaces the one startScreen opened, now with the image URL pointing at
            // the local server.
            activity = start("http://127.0.0.1:" + server.getAddress().getPort() + "/topic.png");
            assertEquals("Battery", ((TextView) activity.findViewById(R.id.text_view_title_detail)).getText().toString());
            assertEquals("Dim the screen.", ((TextView) activity.findViewById(R.id.text_view_text_detail)).getText().toString());
            assertEquals("Battery", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing)).getTitle().toString());
            // The content starts hidden and only appears after the wait.
            assertEquals(View.INVISIBLE, activity.relativeLayout.getVisibility());
            ImageView image = activity.findViewById(R.id.image_toolbar_temp);
            // Up to 100 rounds of 50 ms looper time and 20 ms real sleep give Picasso's thread
            // about 2 s of real time, and the looper up to 5 s, to deliver the image.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertNotNull(image.getDrawable());
        } finally {
            // The server stops in finally, so its port is freed even when an assertion above
            // fails.
            server.stop(0);
        }
        // Four more seconds pass the reveal, however many rounds the image loop took.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, activity.relativeLayout.getVisibility());
        assertEquals(View.GONE, activity.textViewLoading.getVisibility());

        Toolbar toolbar = activity.findViewById(R.id.toolbar_id_detail_temp);
        // The up button is the toolbar's ImageButton child; clicking it must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeTheRevealCancelsTheRevealAndTheAd() {
        AdsClass app = (AdsClass) RuntimeEnvironment.getApplication();
        // A loaded Facebook interstitial would log under FacebookAds if the ad of any screen ran.
        app.isFacebookInterstitialLoaded = true;
        // the screen that startScreen opened shows its ad first
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After this clear, any FacebookAds line can come only from the screen built next.
        ShadowLog.clear();
        ActivityController<DetailsActivityTemp> screen = Robolectric.buildActivity(DetailsActivityTemp.class).setup();
        // This screen is destroyed before any of its delayed work is due.
        screen.pause().stop().destroy();

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds later the content is still invisible and no Facebook ad was logged, so both
        // timers were cancelled.
        assertEquals(View.INVISIBLE, screen.get().relativeLayout.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").isEmpty());
    }

    @Test
    public void fontSizeSetsAndResetsTheTextSize() {
        TextView text = activity.findViewById(R.id.text_view_text_detail);
        // Rows 0 to 3 of the font list must give 14, 20, 30 and 40 sp; the size in pixels is
        // divided by scaledDensity to get sp back.
        float[] sizes = {14, 20, 30, 40};
        for (int i = 0; i < sizes.length; i++) {
            // Each round goes through the settings menu again, and row 0 of it opens the font
            // list.
            clickMenu(R.id.action_setting);
            openSetting(0);
            androidx.appcompat.app.AlertDialog fontDialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            fontDialog.getListView().performItemClick(null, i, i);
            assertEquals(sizes[i], text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        }
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // 20 sp here, after the last pick set 40, shows the reset took effect.
        assertEquals(20, text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void keepScreenOnSetsAndClearsTheWindowFlag() {
        clickMenu(R.id.action_setting);
        // Settings row 1: the positive button sets FLAG_KEEP_SCREEN_ON on the window.
        clickButton(openSetting(1), DialogInterface.BUTTON_POSITIVE);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        clickMenu(R.id.action_setting);
        clickButton(openSetting(1), DialogInterface.BUTTON_NEGATIVE);
        // The negative button of the same dialog clears the flag, so the masked bits are 0.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void feedbackPopupSendsOnlyWrittenText() {
        clickMenu(R.id.action_setting);
        // Settings row 2 opens a dialog whose positive button brings up the feedback popup.
        clickButton(openSetting(2), DialogInterface.BUTTON_POSITIVE);
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText editText = popup.findViewById(R.id.edit_text_dialog);
        View submit = popup.findViewById(R.id.button_submit_dialog);

        // Empty and spaces-only text both give the toast and start no Intent, so blank text counts
        // as empty.
        for (String blank : new String[]{"", "   "}) {
            editText.setText(blank);
            submit.performClick();
            assertEquals("Please write something!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        editText.setText("More tips, please");
        submit.performClick();
        // Written text goes out as a mail with a fixed recipient, the app name as subject and the
        // text as body.
        Intent send = nextChosenIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"help@app.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More tips, please", send.getStringExtra(Intent.EXTRA_TEXT));

        // The close button dismisses the popup without sending anything.
        popup.findViewById(R.id.dialog_close_button).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void lowRatingAsksForFeedbackAndHighRatingOpensTheStore() {
        // A rating of 3 turns the dialog into a feedback form, while 3.5 opens the store page, so
        // the cut lies above 3 and no higher than 3.5.
        clickMenu(R.id.rate_app_details_options);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar1)).setRating(3);
        dialog.findViewById(R.id.getRating).performClick();
        // Under the cut, the rating bar goes GONE and the feedback title shows in the same dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.ratingBar1).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedbackTitle).getVisibility());
        ((EditText) dialog.findViewById(R.id.edit_text_dialog)).setText("Too few tips");
        dialog.findViewById(R.id.button_send_feedback).performClick();
        Intent send = nextChosenIntent();
        // Feedback from a low rating goes to a different recipient than the settings popup uses.
        assertArrayEquals(new String[]{"support@app.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Too few tips", send.getStringExtra(Intent.EXTRA_TEXT));

        clickMenu(R.id.rate_app_details_options);
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar1)).setRating(3.5f);
        dialog.findViewById(R.id.getRating).performClick();
        // At 3.5 no chooser is used: the store page is started directly with ACTION_VIEW.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.caltemex.tips02_app", store.getDataString());
    }

    @Test
    public void moreAppsOpensThePublishersAppsAndFinishes() {
        // The menu starts MoreApp by class; that screen is then built from the same Intent to
        // check where it points.
        clickMenu(R.id.more_app_details_options);
        Intent moreApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreApp.class.getName(), moreApp.getComponent().getClassName());

        MoreApp screen = Robolectric.buildActivity(MoreApp.class, moreApp).setup().get();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The developer id at the end of the link comes from R.string.developer_name.
        assertEquals("https://play.google.com/store/apps/developer?id=Caltemex", store.getDataString());
        // MoreApp finishes as soon as it has started the store link.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sharesTheTopicAndTheApp() {
        // The shared topic starts with the title, a colon, a blank line, the text, another blank
        // line and a note, and ends with the app's store page.
        clickMenu(R.id.share_single_item);
        String topic = nextChosenIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(topic, topic.startsWith("Battery:\n\nDim the screen.\n\nnote:"));
        assertTrue(topic, topic.endsWith("https://play.google.com/store/apps/details?id=com.caltemex.tips02_app"));

        clickMenu(R.id.share_app_details_options);
        // Sharing the app sends its name, a blank line, the share message and the store link on
        // its own line.
        String app = nextChosenIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.share_message)
                + "\nhttps://play.google.com/store/apps/details?id=com.caltemex.tips02_app", app);
    }
}
