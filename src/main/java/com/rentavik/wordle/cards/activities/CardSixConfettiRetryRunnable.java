package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Same steps as CardSixConfettiRunnable and posted at the same 900 ms, so the two run back to
 * back.
 */
public final class CardSixConfettiRetryRunnable implements Runnable {
    public final CardSixClickListener listener;

    public CardSixConfettiRetryRunnable(CardSixClickListener listener) {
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
