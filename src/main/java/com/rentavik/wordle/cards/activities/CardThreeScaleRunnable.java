/*
 * Posted 700 ms after card three (index 2) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardThreeScaleRunnable implements Runnable {
    public final TextFindCardThreeClickListener listener;

    public CardThreeScaleRunnable(TextFindCardThreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardThreeClickListener cardThreeClickListener = this.listener;
        cardThreeClickListener.activity
                .enlargeCard(2);

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardThreeClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardThreeClickListener.activity.successPlayer.pause();
                }
                cardThreeClickListener.activity.successPlayer.release();
                cardThreeClickListener.activity.successPlayer = MediaPlayer.create(cardThreeClickListener.activity, R.raw.success);
                cardThreeClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
