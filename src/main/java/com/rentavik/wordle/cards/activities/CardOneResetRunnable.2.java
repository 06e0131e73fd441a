package com.rentavik.wordle.cards.activities;

/**
 * Runs 3000 ms after a wrong tap. Clearing matchedLetters makes the word's first letter the next
 * correct pick again.
 */
public final class CardOneResetRunnable implements Runnable {
    public final CardOneClickListener cardOneClickListener;

    public CardOneResetRunnable(CardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        CardOneClickListener cardOneClickListener = this.cardOneClickListener;

        try {
            cardOneClickListener.activity.enableCards();
            cardOneClickListener.activity.coverAllCards();
            cardOneClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
