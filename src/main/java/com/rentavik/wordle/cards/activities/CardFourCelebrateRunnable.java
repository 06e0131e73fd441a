package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 900 ms after the word's last letter is matched, with a new success sound each time.
 */
public final class CardFourCelebrateRunnable implements Runnable {
    public final TextFindCardFourClickListener cardFourClickListener;

    public CardFourCelebrateRunnable(TextFindCardFourClickListener cardFourClickListener) {
        this.cardFourClickListener = cardFourClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFourClickListener cardFourClickListener = this.cardFourClickListener;
        try {
            cardFourClickListener.activity.animationView.d();
            MediaPlayer successPlayer = MediaPlayer.create(cardFourClickListener.activity, R.raw.successold);
            successPlayer.setOnCompletionListener(MediaPlayer::release);
            successPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
