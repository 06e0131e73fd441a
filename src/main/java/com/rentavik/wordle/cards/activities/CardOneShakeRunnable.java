/*
 * Posted 700 ms after a wrong tap on card one: the activity vibrates and shakes card index 0, then
 * the fail clip plays once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardOneShakeRunnable implements Runnable {
    public final TextFindCardOneClickListener cardOneClickListener;

    public CardOneShakeRunnable(TextFindCardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.cardOneClickListener;

        // If shakeCard throws, the fail sound is skipped and the error is only printed.
        try {
            cardOneClickListener.activity.shakeCard(0);

            SoundHelper.playOnce(cardOneClickListener.activity, R.raw.game_fail_sound);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
