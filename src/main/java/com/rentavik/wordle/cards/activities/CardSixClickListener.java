/*
 * Handles taps on cardSix, slot 5: it plays the tap sound, turns the card face up and records it
 * as the first pick or compares it with the one already recorded. A match posts the match runnable
 * at 700 ms and, if no slot is face down, two confetti runnables at 900 ms and
 * CardSixFinishRunnable at 2000 ms; a mismatch locks the cards and posts the shake at 700 ms and
 * the reset at 2000 ms.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import brain.training.game.music.R;

public final class CardSixClickListener implements View.OnClickListener {

    public final CardFindActivity activity;

    public CardSixClickListener(CardFindActivity activity) {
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
        int currentSlotStatus = activity.slotFlipped.get(5);
        // A face-up slot ignores the tap, so the first pick cannot be matched with itself.
        if (currentSlotStatus == 0) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(activity.cardSix, "scaleX", 1f, 0f);
            ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(activity.cardSix, "scaleX", 0f, 1f);

            flip.setInterpolator(new DecelerateInterpolator());
            reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
            flip.addListener(new CardSixFlipEndListener(this, reverseFlip));
            flip.start();
            // Marked as the turn starts, so a repeat tap during the animation is ignored.
            activity.slotFlipped.set(5, 1);

            if (activity.firstPickValue == 100) {
                activity.firstPickSlot = 5;
                activity.firstPickValue = activity.slotCardIndexes.get(5);
            } else {
                if (activity.slotCardIndexes.get(5).equals(activity.firstPickValue)) {
                    try {
                        new Handler().postDelayed(new CardSixMatchRunnable(this), 700);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // matchedSlot carries the first slot to the match runnable, since
                    // firstPickSlot is reset before it runs.
                    activity.matchedSlot = activity.firstPickSlot;
                    activity.firstPickSlot = 100;
                    activity.firstPickValue = 100;
                    if (!activity.slotFlipped.contains(0)) {
                        new Handler().postDelayed(new CardSixConfettiRunnable(this), 900);
                        new Handler().postDelayed(new CardSixConfettiRetryRunnable(this), 900);
                        new Handler().postDelayed(new CardSixFinishRunnable(this), 2000);
                    }
                } else {
                    // The lock keeps firstPickSlot unchanged until the reset, which the shake
                    // runnable at 700 ms also reads.
                    activity.disableCards();
                    new Handler().postDelayed(new CardSixMismatchRunnable(this), 700);
                    new Handler().postDelayed(new CardSixResetRunnable(this), 2000);
                }
            }
        }
    }
}
