/*
 * Runs 700 ms after a failed pair ended at slot 0 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardOneMismatchRunnable implements Runnable {
    public final CardOneClickListener listener;

    public CardOneMismatchRunnable(CardOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(0);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
