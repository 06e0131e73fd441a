/*
 * Runs 3000 ms after a wrong tap on card four. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts again from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardFourResetRunnable implements Runnable {
    public final TextFindCardFourClickListener cardFourClickListener;

    public TextFindCardFourResetRunnable(TextFindCardFourClickListener cardFourClickListener) {
        this.cardFourClickListener = cardFourClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFourClickListener cardFourClickListener = this.cardFourClickListener;

        try {
            cardFourClickListener.activity.enableCards();
            cardFourClickListener.activity.coverAllCards();
            cardFourClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
