/*
 * Posted 700 ms after card one (index 0) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardOneScaleRunnable implements Runnable {
    public final TextFindCardOneClickListener listener;

    public CardOneScaleRunnable(TextFindCardOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.listener;
        cardOneClickListener.activity
                .enlargeCard(0);

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardOneClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardOneClickListener.activity.successPlayer.pause();
                }
                cardOneClickListener.activity.successPlayer.release();
                cardOneClickListener.activity.successPlayer = MediaPlayer.create(cardOneClickListener.activity, R.raw.success);
                cardOneClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
