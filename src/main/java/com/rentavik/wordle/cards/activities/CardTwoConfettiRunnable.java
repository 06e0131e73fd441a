/*
 * Runs 900 ms after the final pair is completed from slot 1: it plays the popper animation and the
 * successold sound once through SoundHelper.playOnce, printing only an IllegalStateException.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardTwoConfettiRunnable implements Runnable {
    public final CardTwoClickListener listener;

    public CardTwoConfettiRunnable(CardTwoClickListener listener) {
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
