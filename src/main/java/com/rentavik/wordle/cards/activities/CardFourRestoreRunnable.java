package com.rentavik.wordle.cards.activities;

/**
 * Runs 1000 ms after a wrong tap and shows all letters again until the reset covers them.
 */
public final class CardFourRestoreRunnable implements Runnable {
    public final TextFindCardFourClickListener listener;

    public CardFourRestoreRunnable(TextFindCardFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.revealAllCards();
    }
}
