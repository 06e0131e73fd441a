package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 900 ms after the word's last letter is matched, with a new success sound each time.
 */
public final class CardTwoCelebrateRunnable implements Runnable {
    public final TextFindCardTwoClickListener cardTwoClickListener;

    public CardTwoCelebrateRunnable(TextFindCardTwoClickListener cardTwoClickListener) {
        this.cardTwoClickListener = cardTwoClickListener;
    }

    @Override
    public final void run() {
        TextFindCardTwoClickListener cardTwoClickListener = this.cardTwoClickListener;
        try {
            cardTwoClickListener.activity.animationView.d();
            MediaPlayer successPlayer = MediaPlayer.create(cardTwoClickListener.activity, R.raw.successold);
            successPlayer.setOnCompletionListener(MediaPlayer::release);
            successPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
