/*
 * Runs 700 ms after a failed pair ended at slot 2 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardThreeMismatchRunnable implements Runnable {
    public final CardThreeClickListener listener;

    public CardThreeMismatchRunnable(CardThreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(2);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
