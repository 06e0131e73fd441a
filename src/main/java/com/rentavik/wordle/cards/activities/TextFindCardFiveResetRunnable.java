/*
 * Runs 3000 ms after a wrong tap on card five. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts again from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardFiveResetRunnable implements Runnable {
    public final TextFindCardFiveClickListener cardFiveClickListener;

    public TextFindCardFiveResetRunnable(TextFindCardFiveClickListener cardFiveClickListener) {
        this.cardFiveClickListener = cardFiveClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFiveClickListener cardFiveClickListener = this.cardFiveClickListener;

        try {
            cardFiveClickListener.activity.enableCards();
            cardFiveClickListener.activity.coverAllCards();
            cardFiveClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
