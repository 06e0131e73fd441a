/*
 * Runs 150 ms after a text-card tap: it enables the card again and starts TextHomeActivity with
 * three extras, which are a fixed deep-link string, level "four" and a "secondmainactivity" flag
 * of true.
 */
package com.rentavik.wordle.cards.activities;

import android.content.Context;
import android.content.Intent;

public final class TextCardLaunchRunnable implements Runnable {
    public final TextCardClickListener listener;

    public TextCardLaunchRunnable(TextCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TextCardClickListener clickListener = listener;
            try {
                // Enabled before anything else, so a failure later in this block still leaves the
                // card usable.
                clickListener.activity.textCard.setEnabled(true);
                Intent nextPage = new Intent(clickListener.activity, TextHomeActivity.class);
                nextPage.putExtra("deeplinkURL", "http://links.example/gameTextCard/");
                nextPage.putExtra("level", "four");
                nextPage.putExtra("secondmainactivity", true);
                // The persisted "goingToOtherActivity" flag and the in-memory
                // launchingOtherActivity are both set before startActivity. apply updates the
                // in-memory preferences at once, so both are in place when this activity stops.
                clickListener.activity.getSharedPreferences(clickListener.activity.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("goingToOtherActivity", true).apply();
                clickListener.activity.launchingOtherActivity = true;
                clickListener.activity.startActivity(nextPage);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
