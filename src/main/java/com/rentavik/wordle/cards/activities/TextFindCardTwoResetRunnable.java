/*
 * Runs 3000 ms after a wrong tap on card two. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardTwoResetRunnable implements Runnable {
    public final TextFindCardTwoClickListener cardTwoClickListener;

    public TextFindCardTwoResetRunnable(TextFindCardTwoClickListener cardTwoClickListener) {
        this.cardTwoClickListener = cardTwoClickListener;
    }

    @Override
    public final void run() {
        TextFindCardTwoClickListener cardTwoClickListener = this.cardTwoClickListener;

        try {
            cardTwoClickListener.activity.enableCards();
            cardTwoClickListener.activity.coverAllCards();
            cardTwoClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
