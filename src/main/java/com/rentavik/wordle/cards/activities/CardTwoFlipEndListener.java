/*
 * Completes the first half of the slot 1 turn-over: once scaleX reaches 0 it loads the slot's face
 * image into imgTwo, with card_back as placeholder, and then starts the reverse animator that
 * widens the card again.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.bumptech.glide.Glide;

import drawables.DrawableLoader;

public final class CardTwoFlipEndListener extends AnimatorListenerAdapter {
    public final CardTwoClickListener listener;
    public final ObjectAnimator reverseAnimator;

    public CardTwoFlipEndListener(CardTwoClickListener listener, ObjectAnimator reverseAnimator) {
        this.listener = listener;
        this.reverseAnimator = reverseAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Sets the same 1 that onClick stored when the turn began, so slot 1 stays marked face up
        // once its face shows.
        this.listener.activity.slotFlipped.set(1, 1);
        try {
            Glide.with(this.listener.activity).load(this.listener.activity.cardUrls.get(this.listener.activity.slotCardIndexes.get(1))).b().placeholder(DrawableLoader.Impl.getDrawable(this.listener.activity.getResources(), R.drawable.card_back, null)).into(this.listener.activity.imgTwo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Started even after a failed load, so the card never stays edge-on.
        reverseAnimator.start();
    }
}
