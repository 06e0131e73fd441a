package com.rentavik.wordle.cards.activities;

/**
 * Runs 2000 ms after the last pair is found and deals a new round from the cached card data.
 */
public final class CardTwoFinishRunnable implements Runnable {
    public final CardTwoClickListener listener;

    public CardTwoFinishRunnable(CardTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.loadCards(listener.activity.prefs.getString("cardGuessData", ""));
    }
}
