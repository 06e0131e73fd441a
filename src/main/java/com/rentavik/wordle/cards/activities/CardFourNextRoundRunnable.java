package com.rentavik.wordle.cards.activities;

/**
 * Runs 2000 ms after the word is complete and starts the next word.
 */
public final class CardFourNextRoundRunnable implements Runnable {
    public final TextFindCardFourClickListener listener;

    public CardFourNextRoundRunnable(TextFindCardFourClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            listener.activity.startRound();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
