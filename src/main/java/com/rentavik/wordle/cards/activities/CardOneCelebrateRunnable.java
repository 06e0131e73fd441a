package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 900 ms after the word's last letter is matched, with a new success sound each time.
 */
public final class CardOneCelebrateRunnable implements Runnable {
    public final TextFindCardOneClickListener cardOneClickListener;

    public CardOneCelebrateRunnable(TextFindCardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.cardOneClickListener;
        try {
            cardOneClickListener.activity.animationView.d();
            MediaPlayer successPlayer = MediaPlayer.create(cardOneClickListener.activity, R.raw.successold);
            successPlayer.setOnCompletionListener(MediaPlayer::release);
            successPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
