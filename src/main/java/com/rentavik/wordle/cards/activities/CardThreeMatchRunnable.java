/*
 * Runs 700 ms after a matching tap on slot 2: it bounces that card and the pair's first card,
 * taken from matchedSlot, and plays the success sound.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

public final class CardThreeMatchRunnable implements Runnable {
    public final CardThreeClickListener listener;

    public CardThreeMatchRunnable(CardThreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.bounceCard(2);
        this.listener.activity.bounceCard(this.listener.activity.matchedSlot);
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
