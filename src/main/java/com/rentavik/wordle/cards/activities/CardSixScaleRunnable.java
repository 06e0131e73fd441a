/*
 * Posted 700 ms after card six (index 5) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardSixScaleRunnable implements Runnable {
    public final TextFindCardSixClickListener listener;

    public CardSixScaleRunnable(TextFindCardSixClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardSixClickListener cardSixClickListener = this.listener;
        // Enlarging has its own try here, so a failure there still lets the success sound below
        // restart.
        try {
            cardSixClickListener.activity
                    .enlargeCard(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardSixClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardSixClickListener.activity.successPlayer.pause();
                }
                cardSixClickListener.activity.successPlayer.release();
                cardSixClickListener.activity.successPlayer = MediaPlayer.create(cardSixClickListener.activity, R.raw.success);
                cardSixClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
