package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 900 ms after the final match. Only IllegalStateException is caught here.
 */
public final class CardSixConfettiRunnable implements Runnable {
    public final CardSixClickListener listener;

    public CardSixConfettiRunnable(CardSixClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            listener.activity.popperView.d();
            MediaPlayer successPlayer = MediaPlayer.create(listener.activity, R.raw.successold);
            successPlayer.setOnCompletionListener(MediaPlayer::release);
            successPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
