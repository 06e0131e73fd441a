/*
 * Runs 3000 ms after a wrong tap on card one. It reopens all six cards, turns them face down and
 * empties matchedLetters, so the next attempt starts from the word's first letter.
 */
package com.rentavik.wordle.cards.activities;

public final class TextFindCardOneResetRunnable implements Runnable {
    public final TextFindCardOneClickListener cardOneClickListener;

    public TextFindCardOneResetRunnable(TextFindCardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.cardOneClickListener;

        try {
            cardOneClickListener.activity.enableCards();
            cardOneClickListener.activity.coverAllCards();
            cardOneClickListener.activity.matchedLetters.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
