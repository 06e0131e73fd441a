/*
 * Runnable that shows the FiveLetter popup panel and background, then slides the panel in with
 * push_up_in.
 */
package app.wordle.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowThreeSolvedAction implements Runnable {
    public final FiveLetter letter;

    public RowThreeSolvedAction(FiveLetter letter) {
        this.letter = letter;
    }

    @Override
    public final void run() {
        this.letter.popupPanel.setVisibility(View.VISIBLE);
        this.letter.popupBackground.setVisibility(View.VISIBLE);
        // Visibility is set first, because an animation started on a GONE view would not be drawn.
        this.letter.popupPanel.startAnimation(AnimationUtils.loadAnimation(this.letter, R.anim.push_up_in));
    }
}
