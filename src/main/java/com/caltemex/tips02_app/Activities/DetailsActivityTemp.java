/*
 * Shows one topic (title, body text and header image passed in as intent extras) behind a
 * four-second loading cover while an interstitial is tried, and places a banner in myBanner.
 * onCreate runs setupListenerBannerUnity, hides the content, calls showInterstitialAds, posts the
 * reveal and calls showBannerAds. It then calls getIntentView, initViews and prepareToolbar in
 * that order, because the views and toolbar read the fields getIntentView fills. The toolbar menu
 * leads to settings, rating, sharing and the more-apps screen, and the rate and feedback popups
 * share the single myDialog. All delayed work runs on one main-looper Handler that onDestroy
 * clears.
 */
package com.caltemex.tips02_app.Activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltemex.tips02_app.R;
import com.caltemex.tips02_app.Utiles.AdsClass;
import com.caltemex.tips02_app.Utiles.JsonUrl;
import com.squareup.picasso.Picasso;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public class DetailsActivityTemp extends AppCompatActivity {
    /**
     * Extra keys the starting Intent is expected to carry. getIntentView reads all three, and
     * getStringExtra gives null for any key that is missing.
     */
    public static final String EXTRA_URL_IMAGE_TOPIC =
            "image";
    public static final String EXTRA_TITLE_TOPIC =
            "title";
    public static final String EXTRA_TEXT_TOPIC =
            "text";


    /**
     * One Dialog is reused by showRateUsDialog and ShowPopup. Each call replaces its content view
     * and binds fresh listeners before show, so only the layout set last is displayed.
     */
    private Dialog myDialog;
    /**
     * Sizes used by showFontSizeDialog. setTextSize(float) reads its value as scaled pixels, so
     * Normal is 20sp, which the Default button also restores.
     */
    private int small = 14, normal = 20, large = 30, huge = 40;

    /**
     * The body TextView is kept as a field because the font size dialog resizes it long after
     * initViews has bound it.
     */
    TextView text;
    /**
     * Read from the EditText when a popup opens and again on send. Only the value read at send
     * time goes into the email text.
     */
    private String feedback_message;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;

    // ads Variables
    AdsClass adsClass;
    /**
     * Container that showBannerAds passes to showFbBanner or adsController.showBanner. Unity
     * banners reach the same layout id through the banner listener instead.
     */
    RelativeLayout myBanner;
    // runs the delayed reveal and ad tasks; onDestroy removes those still pending
    private final Handler handler = new Handler(Looper.getMainLooper());


    public RelativeLayout relativeLayout;
    public TextView textViewLoading;
    View loadingIndicator;

    //variables to store view
    String topicTitle;
    /**
     * Filled by getIntentView. initViews, prepareToolbar and shareSingleItem then read these
     * fields, so getIntentView has to run first.
     */
    String topicText;
    String imageUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_temp);
        /// the dialog view
        myDialog = new Dialog(this);


        // the banner section
        adsClass = (AdsClass) getApplicationContext();

        myBanner = findViewById(R.id.myBanner_id_temp);
        // The listener must be in place before showBannerAds calls UnityBanners.loadBanner,
        // because onUnityBannerLoaded is what puts the banner view on screen.
        setupListenerBannerUnity();


        //setup loading elements
        relativeLayout = findViewById(R.id.relative_layout_detail_activity);
        loadingIndicator = findViewById(R.id.loading_indicator_detail_activity);
        textViewLoading = findViewById(R.id.text_plz_wait_detail_act);
        //hide the view
        relativeLayout.setVisibility(View.INVISIBLE);

        //now starting the ads!
        showInterstitialAds();

        //after showing the ads we will show the details
        int secondsDelayed = 4;
        // 4 * 1000 = 4000 ms, so the content stays covered past the 1 s or 2 s delay after which
        // an interstitial is shown.
        handler.postDelayed(() -> {
            textViewLoading.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }, secondsDelayed * 1000);

        showBannerAds();

        //store the intent Here
        getIntentView();


        //find the views
        initViews();


        //initiate the toolbar
        prepareToolbar();
    }


    @Override
    protected void onDestroy() {
        // Drops every pending runnable (null matches all of them), so the reveal, ad and load
        // tasks cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //setup ads

    private void DisplayInterstitialAd() {
        // The load requested earlier may not have finished, so readiness is checked again. If the
        // ad is not ready, this call shows nothing and nothing retries.
        if (UnityAds.isReady(JsonUrl.interstitialAdPlacement)) {
            UnityAds.show(this, JsonUrl.interstitialAdPlacement);
        }
    }

    /**
     * When the SDK is initialized, it loads now and tries to show after 1 s. Otherwise it waits 1
     * s, loads, and tries to show 1 s later, 2 s in all. Both posts go through the shared handler,
     * so onDestroy cancels them.
     */
    private void setupHandlerUnityAds() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(JsonUrl.interstitialAdPlacement);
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
                    UnityAds.load(JsonUrl.interstitialAdPlacement);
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

    private void setupListenerBannerUnity() {
        // Destroy any current banner
        UnityBanners.destroy();
        //Initialize and attach the listener
        UnityBanners.setBannerListener(new IUnityBannerListener() {
            // The loaded banner view is removed from the container and added back. addView then
            // does not throw when the same view is already a child there.
            @Override
            public void onUnityBannerLoaded(String s, View view) {
                // show the ad
                ((ViewGroup) findViewById(R.id.myBanner_id_temp)).removeView(view);
                ((ViewGroup) findViewById(R.id.myBanner_id_temp)).addView(view);
            }

            @Override
            public void onUnityBannerUnloaded(String s) {
                Log.d("jenos", "onUnityBannerUnloaded: banner is loaded");
            }

            @Override
            public void onUnityBannerShow(String s) {
                Log.d("jenos", "onUnityBannerShow: banner is show");

            }

            @Override
            public void onUnityBannerClick(String s) {
                Log.d("jenos", "onUnityBannerClick: banner is clicked");

            }

            @Override
            public void onUnityBannerHide(String s) {
                Log.d("jenos", "onUnityBannerHide: banner is hide");

            }

            @Override
            public void onUnityBannerError(String s) {
                Log.d("jenos", "onUnityBannerError: banner is erro" + s);

            }
        });
    }


    /**
     * Copies the three extras into fields and has no return value. It must come before initViews
     * and prepareToolbar, which read those fields.
     */
    private void getIntentView() {
        //handle the intent
        Intent intent = getIntent();
        //we read the values from the intent here
        imageUrl = intent.getStringExtra(EXTRA_URL_IMAGE_TOPIC);
        topicTitle = intent.getStringExtra(EXTRA_TITLE_TOPIC);
        topicText = intent.getStringExtra(EXTRA_TEXT_TOPIC);
    }

    private void initViews() {

        // Both views come from the activity layout, so this only works after setContentView in
        // onCreate.
        TextView title = findViewById(R.id.text_view_title_detail);
        text = findViewById(R.id.text_view_text_detail);


        //set text for all view
        title.setText(topicTitle);
        text.setText(topicText);

    }


    /**
     * The menu is inflated on the toolbar view itself, not through the activity's options menu.
     * Item clicks therefore arrive only through the listener set below.
     */
    private void prepareToolbar() {
        // we need toolbar for action options
        ImageView image = findViewById(R.id.image_toolbar_temp);
        // fit() scales the image to the ImageView's measured size, waiting for layout if needed.
        // centerInside keeps the whole image visible inside that area.
        Picasso.get().load(imageUrl).fit().centerInside().into(image);

        toolbar = findViewById(R.id.toolbar_id_detail_temp);
        toolbar.inflateMenu(R.menu.single_item_menu);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // add listener:
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each case matches one item id from single_item_menu. Ids not listed fall to
                // default and do nothing.
                switch (item.getItemId()) {
                    case R.id.action_setting:
                        showDialogSettingAction();
                        break;
                    case R.id.rate_app_details_options:
                        showRateUsDialog();
                        break;
                    case R.id.more_app_details_options:
                        startActivity(new Intent(DetailsActivityTemp.this, MoreApp.class));
                        break;
                    case R.id.share_single_item:
                        shareSingleItem();
                        break;
                    case R.id.share_app_details_options:
                        shareApp();
                        break;
                    default:
                        break;
                }
                // Returning false reports the click as not consumed. The chosen action has already
                // run in the switch above.
                return false;
            }
        });


        // setup title in the collapsing toolbar
        collapsingToolbarLayout = findViewById(R.id.collapsing);
        // The collapsing layout shows its own title, so the topic title is set here as well as on
        // the title TextView in initViews.
        collapsingToolbarLayout.setTitle(topicTitle);
    }


    // rate us dialog
    private void showRateUsDialog() {
        // Replaces myDialog's content with the rate layout and looks up every view from that new
        // layout. Listeners are set on the views for this showing only.
        myDialog.setContentView(R.layout.custom_dialog_rate);
        final RatingBar rBar = myDialog.findViewById(R.id.ratingBar1);
        Button RateButton = myDialog.findViewById(R.id.getRating);
        Button sendFeedBackBtn = myDialog.findViewById(R.id.button_send_feedback);
        final EditText editText = myDialog.findViewById(R.id.edit_text_dialog);

        TextView titleFeedBack = myDialog.findViewById(R.id.feedbackTitle);
        TextView titleRateUs = myDialog.findViewById(R.id.title_rate_us_id);
        TextView textSupportUs = myDialog.findViewById(R.id.text_support_us);

        feedback_message = editText.getText().toString();

        RateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A rating below 3.5 turns the dialog into a feedback form. For example, 3 stars
                // hides the bar, titles and rate button and shows the text box and send button. A
                // rating of 3.5 or more, such as 4, opens the store page built from the package
                // name. Either way the dialog stays open.
                if (rBar.getRating() < 3.5) {
                    editText.setVisibility(View.VISIBLE);
                    titleFeedBack.setVisibility(View.VISIBLE);
                    sendFeedBackBtn.setVisibility(View.VISIBLE);
                    rBar.setVisibility(View.GONE);
                    titleRateUs.setVisibility(View.GONE);
                    textSupportUs.setVisibility(View.GONE);
                    RateButton.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        sendFeedBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes input of only spaces count as empty, so it gets the toast instead
                // of an email.
                if (editText.getText().toString().trim().length() == 0) {
                    Toast.makeText(DetailsActivityTemp.this, "Please write something!", Toast.LENGTH_SHORT).show();

                } else {
                    String subject = getString(R.string.app_name);
                    feedback_message = editText.getText().toString();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Builds an ACTION_SEND email with one fixed recipient and the app name as
                    // subject. setPackage limits matching to that single package, and
                    // createChooser wraps the intent in a chooser.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, feedback_message);
                    intent.setPackage("com.google.android.gm");//(use Gmail flavor explicitly)

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("message/rfc822");
                    startActivity(Intent.createChooser(intent, "Choose an email client"));
                }

            }
        });
        myDialog.show();
    }

    //share app
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        // The message is the app name, a blank line, the share_message string, a newline and a
        // store link built from getPackageName(). share_message is also used as the subject.
        String shareMessage = getString(R.string.app_name) + "\n\n" +
                getString(R.string.share_message) + "\n" + "https://play.google.com/store/apps/details?id=" + this.getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message));
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(intent, "share app"));

    }

    // share a single item
    private void shareSingleItem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        // The shared text is the topic title and a colon, a blank line, the topic body with a
        // fixed note, then a fixed app label and the store link. Its title and body come from
        // getIntentView.
        String shareMessage = topicText + "\n\nnote:if you need more information about the official app or game then you definitely need this app";
        intent.putExtra(Intent.EXTRA_SUBJECT, "Check the latest tricks app");
        intent.putExtra(Intent.EXTRA_TEXT, topicTitle + ":\n\n" +
                shareMessage + "\n\n" +
                "app:Online job sites\n " +
                "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        startActivity(Intent.createChooser(intent, "share app"));

    }

    // dialog setting button
    public void showDialogSettingAction() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.MyDialogSettingTheme);

        // Html.fromHtml renders the font tag, so the title is drawn in that colour rather than
        // showing the raw markup.
        alert.setTitle(Html.fromHtml("<font color='#ffffff'>settings</font>"));
        alert.setItems(new String[]{"Font size", "Keep screen on", "FeedBack"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Item positions map to "Font size", "Keep screen on" and "FeedBack".
                switch (i) {
                    case 0:
                        showFontSizeDialog();
                        break;
                    case 1:
                        showKeepScreenOnDialog();
                        break;
                    case 2:
                        showFeedbackHelpDialog();
                        break;
                }
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();

    }

    private void showFontSizeDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Choose an animal");
        CharSequence[] values = {"Small", "Normal", "Large", "Huge"};
        // Item 1 (Normal) is preselected every time this dialog is built. Each tap resizes the
        // body text at once, so OK has nothing left to apply and only closes the dialog.
        alert.setSingleChoiceItems(values, 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        text.setTextSize(small);
                        break;
                    case 1:
                        text.setTextSize(normal);
                        break;
                    case 2:
                        text.setTextSize(large);
                        break;
                    case 3:
                        text.setTextSize(huge);
                        break;
                }
            }
        });
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // Default puts the body text back to normal (20sp) no matter which size was tapped before.
        alert.setNegativeButton("Default", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                text.setTextSize(normal);
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }


    /**
     * Builds a framework android.app.AlertDialog, not the AppCompat one used elsewhere. Ok adds
     * FLAG_KEEP_SCREEN_ON to this activity's window, Default clears it and Cancel leaves it as it
     * is. The flag is not stored anywhere in this class.
     */
    private void showKeepScreenOnDialog() {
        new android.app.AlertDialog.Builder(this)
                .setTitle("Keep screen on")
                .setMessage("keep the screen activated " +
                        "so it does not automatically turn off after some time")

// Specifying a listener allows you to take an action before dismissing the dialog.
// The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag acts only on this activity's window, so it keeps the screen on
                        // only while this screen is showing.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    }
                })

                .setNegativeButton("Default", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing.
                    }
                })
                .create()
                .show();

    }

    private void showFeedbackHelpDialog() {

        // Shows the help text from dialog_text4_help. ok opens ShowPopup, the feedback form inside
        // myDialog, and cancel just closes.
        new android.app.AlertDialog.Builder(this)
                .setTitle("FeedBack")
                .setMessage(R.string.dialog_text4_help)
// Specifying a listener allows you to take an action before dismissing the dialog.
// The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ShowPopup();
                    }
                })
                .setNeutralButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing.
                    }
                })
                .create().show();

    }


    // code for the custom popup for feedback
    private void ShowPopup() {
        // Uses the same email flow as the rate dialog's send button but with a different
        // recipient. Sending leaves myDialog open; closeButton dismisses it.
        myDialog.setContentView(R.layout.custom_dialog_feedback);
        Button button = myDialog.findViewById(R.id.button_submit_dialog);
        ImageView closeButton = myDialog.findViewById(R.id.dialog_close_button);
        final EditText editText = myDialog.findViewById(R.id.edit_text_dialog);

        feedback_message = editText.getText().toString();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.getText().toString().trim().length() == 0) {
                    Toast.makeText(DetailsActivityTemp.this, "Please write something!", Toast.LENGTH_SHORT).show();
                } else {
                    String subject = getString(R.string.app_name);
                    feedback_message = editText.getText().toString();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@app.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, feedback_message);
                    intent.setPackage("com.google.android.gm");//(use Gmail flavor explicitly)

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("message/rfc822");
                    startActivity(Intent.createChooser(intent, "Choose an email client"));
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    // The Ads

    public void showInterstitialAds() {
        //check if the app is on khafaya mode or sos mode
        if (adsClass.isKhafayaStatus()) {
            // Uses the same provider order as in the About screen. In the isKhafayaStatus branch,
            // the click limit and the loaded flag choose between showFbInterstitial after 1 s,
            // Unity, and adsController.showInterstitial(null, 1). In the other branch, a loaded ad
            // comes first, then a ready Unity placement.
            if (adsClass.adsController.isInterstitialClickLimited() && adsClass.isFacebookInterstitialLoaded) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adsClass.showFbInterstitial();
                    }
                }, 1000);
                Log.d("jenos", "khafaya mode: InterstitialAds of facebook is showing ");
            } else if (adsClass.adsController.isInterstitialClickLimited() && !adsClass.isFacebookInterstitialLoaded) {
                // setupHandlerUnityAds is reached only when the placement is already ready, and it
                // checks readiness again just before showing.
                if (UnityAds.isReady(JsonUrl.interstitialAdPlacement)) {
                    setupHandlerUnityAds();
                    Log.d("jenos", "khafaya mode: InterstitialAds of unity is showing ");

                } else
                    Log.d("jenos", "khafaya mode: there's no InterstitialAds of facebook or unity to show ");
            } else {
                adsClass.adsController.showInterstitial(null, 1);
                Log.d("jenos", "khafaya mode: InterstitialAds of admob is showing ");
            }
        } else {
            if (adsClass.isFacebookInterstitialLoaded) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adsClass.showFbInterstitial();
                    }
                }, 1000);

                Log.d("jenos", "sos mode: InterstitialAds of facebook is showing ");
            } else if (UnityAds.isReady(JsonUrl.interstitialAdPlacement)) {
                setupHandlerUnityAds();
                Log.d("jenos", "sos mode: InterstitialAds of unity is showing ");

            } else {
                Log.d("jenos", "sos mode: there's no InterstitialAds of Facebook or unity ");
            }

        }
    }

    /**
     * Follows the same order as showInterstitialAds, but with the banner flags
     * isBannerClickLimited and isFacebookBannerLoaded. Banners are placed at once, with no handler
     * delay. When no provider fits, the container stays empty and only a log line is written.
     */
    public void showBannerAds() {
        //check if the app is on khafaya mode or sos mode
        if (adsClass.isKhafayaStatus()) {
            if (adsClass.adsController.isBannerClickLimited() && adsClass.isFacebookBannerLoaded) {
                adsClass.showFbBanner(myBanner);
                Log.d("jenos", "khafaya mode: Banner ads of facebook is showing ");
            } else if (adsClass.adsController.isBannerClickLimited() && !adsClass.isFacebookBannerLoaded) {
                if (UnityAds.isReady(JsonUrl.bannerAdPlacement)) {
                    // loadBanner only requests the banner. The listener from
                    // setupListenerBannerUnity attaches the view to the container once it loads.
                    UnityBanners.loadBanner(this, JsonUrl.bannerAdPlacement);
                    Log.d("jenos", "khafaya mode: banner ads of unity is showing ");

                } else
                    Log.d("jenos", "khafaya mode: there's no banner ads of facebook or unity to show ");
            } else {
                adsClass.adsController.showBanner(myBanner);
                Log.d("jenos", "khafaya mode: Banner ads of admob is showing ");
            }
        } else {
            if (adsClass.isFacebookBannerLoaded) {
                adsClass.showFbBanner(myBanner);
                Log.d("jenos", "sos mode: Banner ads of facebook is showing ");
            } else if (UnityAds.isReady(JsonUrl.bannerAdPlacement)) {
                UnityBanners.loadBanner(this, JsonUrl.bannerAdPlacement);
                Log.d("jenos", "sos mode: Banner Ads of unity is showing ");
            } else {
                Log.d("jenos", "sos mode: there's no Banner Ads of Facebook or unity ");
            }

        }
    }
}
