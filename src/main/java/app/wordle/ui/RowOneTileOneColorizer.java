/*
 * Runnable that retargets the caller's animator to row one's first tile and starts it. It then
 * paints that tile green, yellow or grey, depending on whether the row-one letter at index matches
 * the answer at that position, appears elsewhere in it, or is missing.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowOneTileOneColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowOneTileOneColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowOneTile1);
        animator.start();
        // The tile is fixed while index comes from the caller, so index decides which letter
        // colours tile 1; it must be a valid position in both rowOneLetters and answerLetters.
        if (activity.answerLetters.contains(activity.rowOneLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowOneLetters.get(index))) {
                activity.rowOneTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowOneTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowOneTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
