/*
 * Runnable that moves the caller's animator onto row six's second tile, starts it and sets the
 * tile's background from the row-six letter at index. The background is green for a letter in the
 * same place in the answer, yellow for a letter found elsewhere in the answer, and grey for a
 * letter that is not there.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowSixTileTwoColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowSixTileTwoColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        // setTarget moves the given animator onto this tile before start(), so one animator
        // instance can be handed to several tiles in turn.
        animator.setTarget(activity.rowSixTile2);
        animator.start();
        if (activity.answerLetters.contains(activity.rowSixLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowSixLetters.get(index))) {
                activity.rowSixTile2.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowSixTile2.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowSixTile2.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
