/*
 * Handles taps on the text card: it plays the tap sound, disables the card and starts a 300 ms
 * scale-up, then after 150 ms hands off to TextCardLaunchRunnable, which enables the card again
 * and opens the text screen.
 */
package com.rentavik.wordle.cards.activities;

import android.os.Handler;
import android.view.View;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class TextCardClickListener implements View.OnClickListener {
    /**
     * Gives access to textCard and to the activity fields that the runnable updates.
     */
    public final CardHomeActivity activity;

    public TextCardClickListener(CardHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            SoundHelper.playOnce(activity, R.raw.tap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            activity.textCard.setEnabled(false);
            activity.textCard.animate()
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card stays disabled for these 150 ms, so taps in that window are ignored.
        new Handler().postDelayed(new TextCardLaunchRunnable(this), 150);
    }
}
