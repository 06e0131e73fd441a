/*
 * Runs 900 ms after the final pair is completed from slot 4: it plays the popper animation and the
 * successold sound once through SoundHelper.playOnce, printing only an IllegalStateException.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardFiveConfettiRunnable implements Runnable {
    public final CardFiveClickListener listener;

    public CardFiveConfettiRunnable(CardFiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            listener.activity.popperView.playAnimation();
            SoundHelper.playOnce(listener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
