/*
 * Runs 700 ms after a failed pair ended at slot 5 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardSixMismatchRunnable implements Runnable {
    public final CardSixClickListener listener;

    public CardSixMismatchRunnable(CardSixClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(5);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
