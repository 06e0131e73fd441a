/*
 * Posted by the slot 5 handler at the same 900 ms as CardSixConfettiRunnable and doing the same
 * work: it plays the popper animation and the successold sound, printing only an
 * IllegalStateException.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardSixConfettiRetryRunnable implements Runnable {
    public final CardSixClickListener listener;

    public CardSixConfettiRetryRunnable(CardSixClickListener listener) {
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
