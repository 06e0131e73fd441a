/*
 * Posted 900 ms after the tap on card six that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardSixCelebrateRunnable implements Runnable {
    public final TextFindCardSixClickListener cardSixClickListener;

    public CardSixCelebrateRunnable(TextFindCardSixClickListener cardSixClickListener) {
        this.cardSixClickListener = cardSixClickListener;
    }

    @Override
    public final void run() {
        TextFindCardSixClickListener cardSixClickListener = this.cardSixClickListener;
        // Only IllegalStateException is caught, so any other exception from the animation or the
        // sound call leaves run().
        try {
            cardSixClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardSixClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
