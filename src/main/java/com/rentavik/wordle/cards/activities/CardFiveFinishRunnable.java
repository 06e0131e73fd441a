package com.rentavik.wordle.cards.activities;

/**
 * Runs 2000 ms after the last pair is found and deals a new round from the cached card data.
 */
public final class CardFiveFinishRunnable implements Runnable {
    public final CardFiveClickListener listener;

    public CardFiveFinishRunnable(CardFiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.loadCards(listener.activity.prefs.getString("cardGuessData", ""));
    }
}
