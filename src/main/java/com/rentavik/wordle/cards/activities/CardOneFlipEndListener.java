/*
 * Completes the first half of the slot 0 turn-over: once scaleX reaches 0 it loads the slot's face
 * image into imgOne, with card_back as placeholder, and then starts the reverse animator that
 * widens the card again.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.bumptech.glide.Glide;

import drawables.DrawableLoader;

public final class CardOneFlipEndListener extends AnimatorListenerAdapter {
    public final CardOneClickListener listener;
    public final ObjectAnimator reverseAnimator;

    public CardOneFlipEndListener(CardOneClickListener listener, ObjectAnimator reverseAnimator) {
        this.listener = listener;
        this.reverseAnimator = reverseAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A failed load is printed and the reverse half still starts, so the card never stays
        // edge-on.
        try {
            Glide.with(listener.activity).load(listener.activity.cardUrls.get(listener.activity.slotCardIndexes.get(0))).b().placeholder(DrawableLoader.Impl.getDrawable(listener.activity.getResources(), R.drawable.card_back, null)).into(listener.activity.imgOne);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reverseAnimator.start();
    }
}
