package com.rentavik.wordle.cards.activities;

/**
 * Runs 1000 ms after a wrong tap and shows all letters again until the reset covers them.
 */
public final class CardSixRestoreRunnable implements Runnable {
    public final TextFindCardSixClickListener listener;

    public CardSixRestoreRunnable(TextFindCardSixClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.revealAllCards();
    }
}
