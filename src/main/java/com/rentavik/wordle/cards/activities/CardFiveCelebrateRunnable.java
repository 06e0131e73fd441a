/*
 * Posted 900 ms after the tap on card five that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardFiveCelebrateRunnable implements Runnable {
    public final TextFindCardFiveClickListener cardFiveClickListener;

    public CardFiveCelebrateRunnable(TextFindCardFiveClickListener cardFiveClickListener) {
        this.cardFiveClickListener = cardFiveClickListener;
    }

    @Override
    public final void run() {
        TextFindCardFiveClickListener cardFiveClickListener = this.cardFiveClickListener;
        // Only IllegalStateException is caught here, so any other exception from the animation or
        // the sound call leaves run().
        try {
            cardFiveClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardFiveClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
