/*
 * Posted 700 ms after card two (index 1) turns out to show the expected letter: it briefly
 * enlarges that card, then restarts the success sound on the activity's shared successPlayer.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardTwoScaleRunnable implements Runnable {
    public final TextFindCardTwoClickListener listener;

    public CardTwoScaleRunnable(TextFindCardTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        TextFindCardTwoClickListener cardTwoClickListener = this.listener;
        cardTwoClickListener.activity
                .enlargeCard(1);

        // A released player cannot be started again, so a fresh one is made from R.raw.success and
        // stored back in the field. When the field is null, nothing is created and no sound plays.
        try {
            MediaPlayer mediaPlayer = cardTwoClickListener.activity.successPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    cardTwoClickListener.activity.successPlayer.pause();
                }
                cardTwoClickListener.activity.successPlayer.release();
                cardTwoClickListener.activity.successPlayer = MediaPlayer.create(cardTwoClickListener.activity, R.raw.success);
                cardTwoClickListener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
