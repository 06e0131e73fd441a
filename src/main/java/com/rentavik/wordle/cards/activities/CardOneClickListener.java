/*
 * Handles taps on cardOne, slot 0: it plays the tap sound, turns the card face up and records it
 * as the first pick or compares it with the one already recorded. A match posts the match runnable
 * at 700 ms; a mismatch locks the cards and posts the shake at 700 ms and the reset at 2000 ms.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import brain.training.game.music.R;

public final class CardOneClickListener implements View.OnClickListener {

    public final CardFindActivity activity;

    public CardOneClickListener(CardFindActivity activity) {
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
        int currentSlotStatus = activity.slotFlipped.get(0);
        // A face-up slot ignores the tap, so the first pick cannot be matched with itself.
        if (currentSlotStatus == 0) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(activity.cardOne, "scaleX", 1f, 0f);
            ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(activity.cardOne, "scaleX", 0f, 1f);

            flip.setInterpolator(new DecelerateInterpolator());
            reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
            flip.addListener(new CardOneFlipEndListener(this, reverseFlip));
            flip.start();
            activity.slotFlipped.set(0, 1);

            // Slot values are 0 to 19, so none can equal the 100 marker.
            if (activity.firstPickValue == 100) {
                activity.firstPickSlot = 0;
                activity.firstPickValue = activity.slotCardIndexes.get(0);
            } else {
                if (activity.slotCardIndexes.get(0).equals(activity.firstPickValue)) {
                    try {
                        new Handler().postDelayed(new CardOneMatchRunnable(this), 700);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // matchedSlot carries the first slot to the match runnable, since
                    // firstPickSlot is reset before it runs.
                    activity.matchedSlot = activity.firstPickSlot;
                    activity.firstPickSlot = 100;
                    activity.firstPickValue = 100;
                    // With a face-down slot left the list is only logged; otherwise both confetti
                    // runnables are posted at the same 900 ms, so the popper animation and sound
                    // start twice, and CardOneFinishRunnable follows at 2000 ms.
                    if (activity.slotFlipped.contains(0)) {
                        Log.d("gawjttt", "has zero: " + activity.slotFlipped);
                    } else {
                        new Handler().postDelayed(new CardOneConfettiRunnable(this), 900);
                        new Handler().postDelayed(new CardOneConfettiRetryRunnable(this), 900);
                        new Handler().postDelayed(new CardOneFinishRunnable(this), 2000);
                    }
                } else {
                    activity.disableCards();
                    new Handler().postDelayed(new CardOneMismatchRunnable(this), 700);
                    new Handler().postDelayed(new CardOneResetRunnable(this), 2000);
                }
            }
        }
    }
}
