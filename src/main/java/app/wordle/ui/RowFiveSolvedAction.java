/*
 * Shows the popup panel and its backdrop, then slides the panel in with push_up_in.
 */
package app.wordle.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowFiveSolvedAction implements Runnable {

    public final FiveLetter letter;

    public RowFiveSolvedAction(FiveLetter letter) {
        this.letter = letter;
    }

    @Override
    public void run() {
        // Both views are made visible before the animation starts, so it is seen; FiveLetter also
        // serves as the Context for loading the animation.
        letter.popupPanel.setVisibility(View.VISIBLE);
        letter.popupBackground.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(letter, R.anim.push_up_in);
        letter.popupPanel.startAnimation(animation);
    }
}
