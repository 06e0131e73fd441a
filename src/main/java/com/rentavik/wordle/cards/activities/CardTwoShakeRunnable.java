/*
 * Posted 700 ms after a wrong tap on card two: the activity vibrates and shakes card index 1, then
 * the fail clip plays once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardTwoShakeRunnable implements Runnable {
    public final TextFindCardTwoClickListener cardTwoClickListener;

    public CardTwoShakeRunnable(TextFindCardTwoClickListener cardTwoClickListener) {
        this.cardTwoClickListener = cardTwoClickListener;
    }

    @Override
    public final void run() {
        TextFindCardTwoClickListener cardTwoClickListener = this.cardTwoClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardTwoClickListener.activity.shakeCard(1);

            SoundHelper.playOnce(cardTwoClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
