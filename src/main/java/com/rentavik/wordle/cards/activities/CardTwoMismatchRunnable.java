/*
 * Runs 700 ms after a failed pair ended at slot 1 and shakes that card and the still-recorded
 * first pick.
 */
package com.rentavik.wordle.cards.activities;

public final class CardTwoMismatchRunnable implements Runnable {
    public final CardTwoClickListener listener;

    public CardTwoMismatchRunnable(CardTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.shakeCard(1);
        this.listener.activity.shakeCard(this.listener.activity.firstPickSlot);
    }
}
