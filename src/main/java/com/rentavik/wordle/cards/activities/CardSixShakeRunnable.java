package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;

import brain.training.game.music.R;

/**
 * Runs 700 ms after a wrong tap on card 5, once its reveal flip is under way. It shakes the card
 * and plays the fail sound.
 */
public final class CardSixShakeRunnable implements Runnable {
    public final TextFindCardSixClickListener cardSixClickListener;

    public CardSixShakeRunnable(TextFindCardSixClickListener cardSixClickListener) {
        this.cardSixClickListener = cardSixClickListener;
    }

    @Override
    public final void run() {
        TextFindCardSixClickListener cardSixClickListener = this.cardSixClickListener;

        try {
            cardSixClickListener.activity.shakeCard(5);

            MediaPlayer failPlayer = MediaPlayer.create(cardSixClickListener.activity, R.raw.game_fail_sound);
            failPlayer.setOnCompletionListener(MediaPlayer::release);
            failPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
