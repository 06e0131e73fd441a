/*
 * Posted 700 ms after a wrong tap on card three: the activity vibrates and shakes card index 2,
 * then the fail clip plays once through SoundHelper.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardThreeShakeRunnable implements Runnable {
    public final TextFindCardThreeClickListener cardThreeClickListener;

    public CardThreeShakeRunnable(TextFindCardThreeClickListener cardThreeClickListener) {
        this.cardThreeClickListener = cardThreeClickListener;
    }

    @Override
    public final void run() {
        TextFindCardThreeClickListener cardThreeClickListener = this.cardThreeClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardThreeClickListener.activity.shakeCard(2);

            SoundHelper.playOnce(cardThreeClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
