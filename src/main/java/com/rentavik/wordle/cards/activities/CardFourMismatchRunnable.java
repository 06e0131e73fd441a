/*
 * Runs 700 ms after a failed pair ended at slot 3 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardFourMismatchRunnable implements Runnable {
    public final CardFourClickListener listener;

    public CardFourMismatchRunnable(CardFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(3);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
