/*
 * Runs 700 ms after a matching tap on slot 5: it bounces that card and the pair's first card,
 * taken from matchedSlot, and plays the success sound.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardSixMatchRunnable implements Runnable {
    public final CardSixClickListener listener;

    public CardSixMatchRunnable(CardSixClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The bounces have their own try, so a failure there does not skip the sound below.
        try {
            this.listener.activity.bounceCard(5);
            this.listener.activity.bounceCard(this.listener.activity.matchedSlot);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A new success player replaces the old one only while the field is non-null.
            if (listener.activity.successPlayer != null) {
                listener.activity.successPlayer.release();
                listener.activity.successPlayer = MediaPlayer.create(listener.activity, R.raw.success);
                listener.activity.successPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
