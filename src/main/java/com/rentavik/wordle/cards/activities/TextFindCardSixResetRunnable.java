/*
 * Runs 3000 ms after a wrong tap on card six. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardSixResetRunnable implements Runnable {
    public final TextFindCardSixClickListener cardSixClickListener;

    public TextFindCardSixResetRunnable(TextFindCardSixClickListener cardSixClickListener) {
        this.cardSixClickListener = cardSixClickListener;
    }

    @Override
    public final void run() {
        TextFindCardSixClickListener cardSixClickListener = this.cardSixClickListener;

        try {
            cardSixClickListener.activity.enableCards();
            cardSixClickListener.activity.coverAllCards();
            cardSixClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
