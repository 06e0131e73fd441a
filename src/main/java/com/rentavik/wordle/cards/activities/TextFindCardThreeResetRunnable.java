/*
 * Runs 3000 ms after a wrong tap on card three. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts again from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardThreeResetRunnable implements Runnable {
    public final TextFindCardThreeClickListener cardThreeClickListener;

    public TextFindCardThreeResetRunnable(TextFindCardThreeClickListener cardThreeClickListener) {
        this.cardThreeClickListener = cardThreeClickListener;
    }

    @Override
    public final void run() {
        TextFindCardThreeClickListener cardThreeClickListener = this.cardThreeClickListener;

        try {
            cardThreeClickListener.activity.enableCards();
            cardThreeClickListener.activity.coverAllCards();
            cardThreeClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
