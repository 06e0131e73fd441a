/*
 * Shows the privacy policy or the terms of use page in a full-screen WebView, picked by which
 * intent extra is set, and keeps the app's music in step with this screen. onCreate builds both
 * page addresses from the ActivityBootstrap query string plus the app name. If isNetworkAvailable
 * reports a connection, it loads the chosen page; otherwise it shows the dialog from
 * buildNoConnectionDialog, whose retry listener gets the WebView, this activity and the address.
 * The backPressed flag is set in onBackPressed and cleared in onResume, and onStop reads it to
 * decide whether to stop the music.
 */
package com.rentavik.wordle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import brain.training.game.music.R;

import app.wordle.ui.FinishActivityListener;
import app.wordle.ui.PrivacyDialogClickListener;
import helpers.ActivityBootstrap;

public class PrivacyAndTerms extends AppCompatActivity {

    public ActivityBootstrap urlParamsProvider;
    /**
     * True only from a back press until the next onResume.
     */
    public boolean backPressed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_and_terms);

        try {
            // Hides the status bar; a failure is only logged, so the page still loads.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        urlParamsProvider = new ActivityBootstrap(this);
        WebView webView = findViewById(R.id.privacyandtermsWebview);
        Intent intent = getIntent();

        // Set before either loadUrl call below, so it already applies to the first page load.
        webView.getSettings().setJavaScriptEnabled(true);

        // Both addresses are built up front; each extra below decides on its own whether its page
        // is used.
        String privacyUrl = "http://site-one.example/privacy_kids.php"
                + urlParamsProvider.getQueryString() + "&appname=" + getResources().getString(R.string.app_name);

        String termsofUrl = "http://site-two.example/wellness/terms.php"
                + urlParamsProvider.getQueryString() +  "&appname=" + getResources().getString(R.string.app_name);

        // The two extras are checked separately, so with both present and a connection, the terms
        // load replaces the privacy load.
        if (intent.getStringExtra("privacy") != null)
            try {

                if (isNetworkAvailable(PrivacyAndTerms.this)) {
                    webView.loadUrl(privacyUrl);
                } else {
                    // Offline, nothing is loaded yet; the retry listener is handed the same
                    // address to load later.
                    AlertDialog alertDialog = buildNoConnectionDialog(PrivacyAndTerms.this, webView, privacyUrl);
                    alertDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        if (intent.getStringExtra("termsofuse") != null)
            try {

                if (isNetworkAvailable(PrivacyAndTerms.this)) {
                    webView.loadUrl(termsofUrl);
                } else {
                    AlertDialog alertDialog = buildNoConnectionDialog(PrivacyAndTerms.this, webView, termsofUrl);
                    alertDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Counts a missing active network or one that is not connected as offline.
     */
    public final boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected())
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            // Assume a connection when the check itself fails
            return true;
        }
    }

    public final AlertDialog buildNoConnectionDialog(Context mContext, WebView webView, String url) {
        // Stays null if the builder throws; the show() call in onCreate then fails, and onCreate's
        // catch logs that.
        AlertDialog dialog = null;
        try {
            dialog = new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle(getString(R.string.no_connection))
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry), new PrivacyDialogClickListener(mContext, webView, this, url))
                    .setNegativeButton(getString(R.string.cancel), new FinishActivityListener(mContext))
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public final void onBackPressed() {
        // Set before super.onBackPressed(), which by default finishes the activity, so the onStop
        // that follows leaves the music playing.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Clears any earlier back press; music starts only when no player exists or it is not
            // playing, so one already running is not started twice.
            backPressed = false;
            if (MainApplication.mediaPlayer == null || !MainApplication.mediaPlayer.isPlaying()) {
                MainApplication.startMusic(PrivacyAndTerms.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Stops the music when the screen is left by any way other than back, such as going
            // home.
            if (!backPressed) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
