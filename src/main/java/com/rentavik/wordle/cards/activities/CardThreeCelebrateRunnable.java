/*
 * Posted 900 ms after the tap on card three that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardThreeCelebrateRunnable implements Runnable {
    public final TextFindCardThreeClickListener cardThreeClickListener;

    public CardThreeCelebrateRunnable(TextFindCardThreeClickListener cardThreeClickListener) {
        this.cardThreeClickListener = cardThreeClickListener;
    }

    @Override
    public final void run() {
        TextFindCardThreeClickListener cardThreeClickListener = this.cardThreeClickListener;
        // Only IllegalStateException is caught here, so any other exception from the animation or
        // the sound call leaves run().
        try {
            cardThreeClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardThreeClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
