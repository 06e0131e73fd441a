/*
 * Plays a tap sound and then runs one turn of the pairs game against state kept on the fragment.
 * cardStates holds 0 for a card that can still be tapped and 1 once it is face up or matched, and
 * cardIndices maps a slot to its image index. The first-pick fields use 100 to mean no pick is
 * pending. The outcome changes the fragment state at once, while the pops, shakes and re-deal run
 * later through Handler delays of 700, 900 and 2000 ms.
 */
package app.memory.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.CardFindFragment;

import helpers.SoundHelper;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

/**
 * Tap on the card at position slot of the pairs fragment. A face-down card flips to its image; the
 * first pick of a turn is kept (firstPickValue its image, firstPickSlot its position), a second
 * pick with the same image pops both cards, a different one shakes both and turns them back. When
 * no card is left face down, confetti plays and a new round is dealt.
 */
public class CardClickListener implements View.OnClickListener {
    public final CardFindFragment fragment;
    /**
     * Indexes both the six-card view arrays (0..5) and the cardStates and cardIndices lists.
     */
    public final int slot;

    public CardClickListener(CardFindFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The previous tap player is released before a new one is made, so repeated taps do
            // not pile up players; a sound failure is printed and the turn still goes on.
            if (fragment.tapSound != null) {
                fragment.tapSound.release();
            }
            fragment.tapSound = MediaPlayer.create(fragment.getActivity(), R.raw.tap);
            fragment.tapSound.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sound has already played, but a tap on a card whose state is not 0 changes nothing.
        if (fragment.cardStates.get(slot) != 0) {
            return;
        }
        // A slot outside 0..5 throws ArrayIndexOutOfBoundsException here.
        View card = new View[]{fragment.cardOne, fragment.cardTwo, fragment.cardThree, fragment.cardFour, fragment.cardFive, fragment.cardSix}[slot];
        final ImageView img = new ImageView[]{fragment.imgOne, fragment.imgTwo, fragment.imgThree, fragment.imgFour, fragment.imgFive, fragment.imgSix}[slot];
        // The first animation squeezes the card to zero width, the image is swapped while the card
        // is invisible, and reverseFlip widens it again.
        ObjectAnimator half = ObjectAnimator.ofFloat(card, "scaleX", 1f, 0f);
        final ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(card, "scaleX", 0f, 1f);
        half.setInterpolator(new DecelerateInterpolator());
        reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
        half.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    ImageRequest request = ImageLoader.getInstance().load(fragment.imageUrls.getString(fragment.cardIndices.get(slot)));
                    request.optionEnabled = true;
                    request.prepare();
                    request.into(img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reverseFlip.start();
            }
        });
        half.start();
        // The state is set at once rather than when the flip ends, so a second tap on the same
        // card during the animation is stopped by the check at 139.
        fragment.cardStates.set(slot, 1);

        // This only works while no image index equals 100, because that value is read as no
        // pending pick.
        if (fragment.firstPickValue == 100) {
            fragment.firstPickSlot = slot;
            fragment.firstPickValue = fragment.cardIndices.get(slot);
        } else if (fragment.cardIndices.get(slot).equals(fragment.firstPickValue)) {
            // The first slot is copied to matchedSlot because firstPickSlot is cleared right away,
            // before the delayed pop at 700 ms would read it.
            fragment.matchedSlot = fragment.firstPickSlot;
            fragment.firstPickSlot = 100;
            fragment.firstPickValue = 100;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.popCard(slot);
                    fragment.popCard(fragment.matchedSlot);
                    try {
                        if (fragment.successSound != null) {
                            fragment.successSound.release();
                            fragment.successSound = MediaPlayer.create(fragment.getActivity(), R.raw.success);
                            fragment.successSound.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 700);
            // This is checked after both matched cards are already 1, so it holds when this pair
            // was the last face-down one; for example, the third match of three pairs leaves no 0.
            if (!fragment.cardStates.contains(0)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fragment.popperView.playAnimation();
                            SoundHelper.playOnce(fragment.getActivity(), R.raw.successold);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }, 900);
                // At 2000 ms the round is dealt again from the stored "cardGuessData" string that
                // CardDataCallback saves, or from "" if nothing was stored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.loadCardImages(fragment.getActivity().getSharedPreferences(fragment.getActivity().getPackageName(), Context.MODE_PRIVATE).getString("cardGuessData", ""));
                    }
                }, 2000);
            }
        } else {
            // firstPickSlot stays set until the reset, which turns that card back.
            fragment.disableCards();
            // For example, a pick on slot 2 with image 4 followed by slot 5 with image 1 shakes
            // both cards at 700 ms; taps stay disabled until the reset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.shakeCard(slot);
                    fragment.shakeCard(fragment.firstPickSlot);
                }
            }, 700);
            // The reset reads firstPickSlot before clearing it, so the first card's state is set
            // back to 0 and the card flips back before the pick fields return to 100.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.enableCards();
                    fragment.cardStates.set(fragment.firstPickSlot, 0);
                    fragment.cardStates.set(slot, 0);
                    fragment.flipCard(slot);
                    fragment.flipCard(fragment.firstPickSlot);
                    fragment.firstPickSlot = 100;
                    fragment.firstPickValue = 100;
                }
            }, 2000);
        }
    }
}
