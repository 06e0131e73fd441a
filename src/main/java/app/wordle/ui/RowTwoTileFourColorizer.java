/*
 * Runnable that aims the caller's animator at row two's fourth tile, starts it and sets the tile's
 * background. Green means the letter at index matches the answer in that position, yellow means
 * the answer contains it elsewhere, and grey means it is absent.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowTwoTileFourColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowTwoTileFourColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowTwoTile4);
        animator.start();
        // contains is tested first, so a letter missing from the answer goes grey without the
        // positional check; a letter that is present turns green only when
        // answerLetters.get(index) equals it.
        if (activity.answerLetters.contains(activity.rowTwoLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowTwoLetters.get(index))) {
                activity.rowTwoTile4.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowTwoTile4.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowTwoTile4.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
