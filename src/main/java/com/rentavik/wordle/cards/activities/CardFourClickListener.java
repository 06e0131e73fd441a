/*
 * Handles taps on cardFour, slot 3: it plays the tap sound, turns the card face up and records it
 * as the first pick or compares it with the one already recorded. A match posts the match runnable
 * at 700 ms and, if no slot is face down, confetti at 900 ms and CardFourFinishRunnable at 2000
 * ms; a mismatch locks the cards and posts the shake at 700 ms and the reset at 2000 ms.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import brain.training.game.music.R;

public final class CardFourClickListener implements View.OnClickListener {

    public final CardFindActivity activity;

    public CardFourClickListener(CardFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        try {
            if (activity.tapPlayer != null) {
                activity.tapPlayer.release();
            }
            activity.tapPlayer = MediaPlayer.create(activity, R.raw.tap);
            activity.tapPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int currentSlotStatus = activity.slotFlipped.get(3);
        // A face-up slot ignores the tap, so the first pick cannot be matched with itself.
        if (currentSlotStatus == 0) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(activity.cardFour, "scaleX", 1f, 0f);
            ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(activity.cardFour, "scaleX", 0f, 1f);

            flip.setInterpolator(new DecelerateInterpolator());
            reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
            flip.addListener(new CardFourFlipEndListener(this, reverseFlip));
            flip.start();
            // Marked as the turn starts, so a repeat tap during the animation is ignored.
            activity.slotFlipped.set(3, 1);

            if (activity.firstPickValue == 100) {
                activity.firstPickSlot = 3;
                activity.firstPickValue = activity.slotCardIndexes.get(3);
            } else {
                // equals compares values: a first pick at slot 1 holding 6 and slot 3 holding 6
                // take this branch, leaving both at 1.
                if (activity.slotCardIndexes.get(3).equals(activity.firstPickValue)) {
                    try {
                        new Handler().postDelayed(new CardFourMatchRunnable(this), 700);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.matchedSlot = activity.firstPickSlot;
                    activity.firstPickSlot = 100;
                    activity.firstPickValue = 100;
                    if (!activity.slotFlipped.contains(0)) {
                        new Handler().postDelayed(new CardFourConfettiRunnable(this), 900);
                        new Handler().postDelayed(new CardFourFinishRunnable(this), 2000);
                    }
                } else {
                    // The lock keeps firstPickSlot unchanged until the reset, which the shake
                    // runnable at 700 ms also reads.
                    activity.disableCards();
                    new Handler().postDelayed(new CardFourMismatchRunnable(this), 700);
                    new Handler().postDelayed(new CardFourResetRunnable(this), 2000);
                }
            }
        }
    }
}
