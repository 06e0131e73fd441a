/*
 * Posted 700 ms after a wrong tap on card four: the activity vibrates and shakes card index 3,
 * then the fail clip plays once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardFourShakeRunnable implements Runnable {
    public final TextFindCardFourClickListener cardFourClickListener;

    public CardFourShakeRunnable(TextFindCardFourClickListener cardFourClickListener) {
        this.cardFourClickListener = cardFourClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFourClickListener cardFourClickListener = this.cardFourClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardFourClickListener.activity.shakeCard(3);

            SoundHelper.playOnce(cardFourClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
