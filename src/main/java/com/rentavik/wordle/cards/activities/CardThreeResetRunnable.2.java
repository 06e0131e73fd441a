package com.rentavik.wordle.cards.activities;

/**
 * Runs 3000 ms after a wrong tap. Clearing matchedLetters makes the word's first letter the next
 * correct pick again.
 */
public final class CardThreeResetRunnable implements Runnable {
    public final CardThreeClickListener cardThreeClickListener;

    public CardThreeResetRunnable(CardThreeClickListener cardThreeClickListener) {
        this.cardThreeClickListener = cardThreeClickListener;
    }

    @Override
    public final void run() {
        CardThreeClickListener cardThreeClickListener = this.cardThreeClickListener;

        try {
            cardThreeClickListener.activity.enableCards();
            cardThreeClickListener.activity.coverAllCards();
            cardThreeClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
