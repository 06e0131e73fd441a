package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 900 ms after the word's last letter is matched, with a new success sound each time.
 */
public final class CardFiveCelebrateRunnable implements Runnable {
    public final TextFindCardFiveClickListener cardFiveClickListener;

    public CardFiveCelebrateRunnable(TextFindCardFiveClickListener cardFiveClickListener) {
        this.cardFiveClickListener = cardFiveClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFiveClickListener cardFiveClickListener = this.cardFiveClickListener;
        try {
            cardFiveClickListener.activity.animationView.d();
            MediaPlayer successPlayer = MediaPlayer.create(cardFiveClickListener.activity, R.raw.successold);
            successPlayer.setOnCompletionListener(MediaPlayer::release);
            successPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
