/*
 * Posted 900 ms after the tap on card two that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardTwoCelebrateRunnable implements Runnable {
    public final TextFindCardTwoClickListener cardTwoClickListener;

    public CardTwoCelebrateRunnable(TextFindCardTwoClickListener cardTwoClickListener) {
        this.cardTwoClickListener = cardTwoClickListener;
    }

    @Override
    public final void run() {
        TextFindCardTwoClickListener cardTwoClickListener = this.cardTwoClickListener;
        // Only IllegalStateException is caught, so any other exception from the animation or the
        // sound call leaves run().
        try {
            cardTwoClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardTwoClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
