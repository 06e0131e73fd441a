/*
 * Runs 700 ms after a failed pair ended at slot 4 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardFiveMismatchRunnable implements Runnable {
    public final CardFiveClickListener listener;

    public CardFiveMismatchRunnable(CardFiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(4);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
