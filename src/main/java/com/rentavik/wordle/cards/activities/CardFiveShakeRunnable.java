/*
 * Posted 700 ms after a wrong tap on card five: the activity vibrates and shakes card index 4,
 * then the fail clip plays once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardFiveShakeRunnable implements Runnable {
    public final TextFindCardFiveClickListener cardFiveClickListener;

    public CardFiveShakeRunnable(TextFindCardFiveClickListener cardFiveClickListener) {
        this.cardFiveClickListener = cardFiveClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFiveClickListener cardFiveClickListener = this.cardFiveClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardFiveClickListener.activity.shakeCard(4);

            SoundHelper.playOnce(cardFiveClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
