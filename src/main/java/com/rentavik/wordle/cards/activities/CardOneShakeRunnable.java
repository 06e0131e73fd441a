package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 700 ms after a wrong tap on card 0, once its reveal flip is under way. It shakes the card
 * and plays the fail sound.
 */
public final class CardOneShakeRunnable implements Runnable {
    public final TextFindCardOneClickListener cardOneClickListener;

    public CardOneShakeRunnable(TextFindCardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.cardOneClickListener;

        try {
            cardOneClickListener.activity.shakeCard(0);

            MediaPlayer failPlayer = MediaPlayer.create(cardOneClickListener.activity, R.raw.game_fail_sound);
            failPlayer.setOnCompletionListener(MediaPlayer::release);
            failPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
