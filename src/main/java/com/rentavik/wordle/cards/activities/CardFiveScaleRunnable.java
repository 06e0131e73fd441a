/*
 * Posted 700 ms after card five (index 4) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardFiveScaleRunnable implements Runnable {
    public final TextFindCardFiveClickListener listener;

    public CardFiveScaleRunnable(TextFindCardFiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardFiveClickListener cardFiveClickListener = this.listener;
        cardFiveClickListener.activity
                .enlargeCard(4);

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardFiveClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardFiveClickListener.activity.successPlayer.pause();
                }
                cardFiveClickListener.activity.successPlayer.release();
                cardFiveClickListener.activity.successPlayer = MediaPlayer.create(cardFiveClickListener.activity, R.raw.success);
                cardFiveClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
