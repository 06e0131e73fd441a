/*
 * Runnable that starts the caller's animator on row two's first tile and then paints that tile.
 * The colour is green for a row-two letter at index that sits at the same index in the answer,
 * yellow for one the answer holds elsewhere, and grey for one the answer lacks.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowTwoTileOneColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowTwoTileOneColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowTwoTile1);
        animator.start();
        // Example: with answer letters [C, R, A, N, E], an R at index 0 is contained, but
        // answerLetters.get(0) is C, so the tile turns yellow.
        if (activity.answerLetters.contains(activity.rowTwoLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowTwoLetters.get(index))) {
                activity.rowTwoTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowTwoTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowTwoTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
