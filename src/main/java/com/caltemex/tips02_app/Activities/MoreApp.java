/*
 * Appends the developer_name string to a fixed store query, starts the link with ACTION_VIEW for
 * any app that handles it, and finishes at once so this screen never stays open.
 */
package com.caltemex.tips02_app.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltemex.tips02_app.R;

/**
 * Opens the store's list of this publisher's apps, then leaves.
 */
public class MoreApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_name))));
        finish();
    }
}
