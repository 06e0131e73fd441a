/*
 * Runs 150 ms after an image-card tap: it enables the card again, checks for a connected active
 * network, and then either starts CardFindActivity or shows NoInternetDialog over the activity.
 */
package com.rentavik.wordle.cards.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dialogs.NoInternetDialog;

public final class NetworkCheckRunnable implements Runnable {
    public final ImageCardClickListener listener;

    public NetworkCheckRunnable(ImageCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        try {
            ImageCardClickListener clickListener = listener;
            try {
                // Enabled first, so the card works again whichever branch follows, even if a later
                // step throws.
                clickListener.activity.imageCard.setEnabled(true);

                CardHomeActivity activity = listener.activity;
                // i starts at 1, so if reading the connectivity state throws, the device is
                // treated as online and the next screen still opens.
                int i = 1;
                try {
                    ConnectivityManager cm =
                            (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when there is no default network; a null
                    // network counts as offline, so i becomes 0.
                    boolean isConnected = activeNetwork != null &&
                            activeNetwork.isConnected();
                    if (isConnected)
                        i = 1;
                    else {
                        i = 0;
                    }
                } catch (Exception f) {
                    f.printStackTrace();
                }

                if (i == 1) {
                    Intent nextPage = new Intent(listener.activity, CardFindActivity.class);
                    // Set before startActivity so that the activity's onStop sees it and leaves
                    // the music playing.
                    listener.activity.launchingOtherActivity = true;
                    clickListener.activity.startActivity(nextPage);
                } else {

                    Dialog noInternetDialog = new NoInternetDialog(activity, activity);
                    noInternetDialog.create();
                    noInternetDialog.show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
