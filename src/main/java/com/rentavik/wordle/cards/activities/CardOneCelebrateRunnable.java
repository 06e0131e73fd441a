/*
 * Posted 900 ms after the tap on card one that finishes the word: it plays the activity's Lottie
 * success animation, then the successold clip once.
 */
package com.rentavik.wordle.cards.activities;

import brain.training.game.music.R;

import helpers.SoundHelper;

public final class CardOneCelebrateRunnable implements Runnable {
    public final TextFindCardOneClickListener cardOneClickListener;

    public CardOneCelebrateRunnable(TextFindCardOneClickListener cardOneClickListener) {
        this.cardOneClickListener = cardOneClickListener;
    }

    @Override
    public final void run() {
        TextFindCardOneClickListener cardOneClickListener = this.cardOneClickListener;
        // Only IllegalStateException is caught, so any other exception from the animation or the
        // sound call leaves run().
        try {
            cardOneClickListener.activity.animationView.playAnimation();
            SoundHelper.playOnce(cardOneClickListener.activity, R.raw.successold);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
