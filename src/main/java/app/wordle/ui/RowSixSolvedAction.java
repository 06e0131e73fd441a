/*
 * Makes the popup panel and its background visible and plays the push_up_in animation on the
 * panel.
 */
package app.wordle.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowSixSolvedAction implements Runnable {

    public final FiveLetter letter;

    public RowSixSolvedAction(FiveLetter letter) {
        this.letter = letter;
    }

    @Override
    public void run() {
        // Visibility is set first, because the animation is not seen on a hidden view; FiveLetter
        // is the Context used to load it.
        letter.popupPanel.setVisibility(View.VISIBLE);
        letter.popupBackground.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(letter, R.anim.push_up_in);
        letter.popupPanel.startAnimation(animation);
    }
}
