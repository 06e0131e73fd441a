/*
 * Posted 900 ms after the tap on card four that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardFourCelebrateRunnable implements Runnable {
    public final TextFindCardFourClickListener cardFourClickListener;

    public CardFourCelebrateRunnable(TextFindCardFourClickListener cardFourClickListener) {
        this.cardFourClickListener = cardFourClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFourClickListener cardFourClickListener = this.cardFourClickListener;
        // Only IllegalStateException is caught here, so any other exception from the animation or
        // the sound call leaves run().
        try {
            cardFourClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardFourClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
