/*
 * Posted 700 ms after card four (index 3) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardFourScaleRunnable implements Runnable {
    public final TextFindCardFourClickListener listener;

    public CardFourScaleRunnable(TextFindCardFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardFourClickListener cardFourClickListener = this.listener;
        cardFourClickListener.activity
                .enlargeCard(3);

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardFourClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardFourClickListener.activity.successPlayer.pause();
                }
                cardFourClickListener.activity.successPlayer.release();
                cardFourClickListener.activity.successPlayer = MediaPlayer.create(cardFourClickListener.activity, R.raw.success);
                cardFourClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
