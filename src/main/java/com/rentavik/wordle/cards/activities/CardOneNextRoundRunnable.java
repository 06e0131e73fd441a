package com.rentavik.wordle.cards.activities;

/**
 * Runs 2000 ms after the word is complete and starts the next word.
 */
public final class CardOneNextRoundRunnable implements Runnable {
    public final TextFindCardOneClickListener listener;

    public CardOneNextRoundRunnable(TextFindCardOneClickListener listener) {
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
