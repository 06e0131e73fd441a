/*
 * Posted 700 ms after a wrong tap on card six: the activity vibrates and shakes card index 5, then
 * the fail clip plays once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardSixShakeRunnable implements Runnable {
    public final TextFindCardSixClickListener cardSixClickListener;

    public CardSixShakeRunnable(TextFindCardSixClickListener cardSixClickListener) {
        this.cardSixClickListener = cardSixClickListener;
    }

    @Override
    public final void run() {
        TextFindCardSixClickListener cardSixClickListener = this.cardSixClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardSixClickListener.activity.shakeCard(5);

            SoundHelper.playOnce(cardSixClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
