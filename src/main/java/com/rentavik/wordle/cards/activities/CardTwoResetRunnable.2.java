package com.rentavik.wordle.cards.activities;

/**
 * Runs 3000 ms after a wrong tap. Clearing matchedLetters makes the word's first letter the next
 * correct pick again.
 */
public final class CardTwoResetRunnable implements Runnable {
    public final CardTwoClickListener cardTwoClickListener;

    public CardTwoResetRunnable(CardTwoClickListener cardTwoClickListener) {
        this.cardTwoClickListener = cardTwoClickListener;
    }

    @Override
    public final void run() {
        CardTwoClickListener cardTwoClickListener = this.cardTwoClickListener;

        try {
            cardTwoClickListener.activity.enableCards();
            cardTwoClickListener.activity.coverAllCards();
            cardTwoClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
