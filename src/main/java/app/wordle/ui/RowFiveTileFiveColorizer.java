/*
 * Runnable that points the caller's animator at row five's fifth tile, starts it and then colours
 * that tile. The tile turns green when the answer has the letter at index in the same position,
 * yellow when the answer holds it elsewhere, and grey when the letter is absent.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowFiveTileFiveColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowFiveTileFiveColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowFiveTile5);
        animator.start();
        // The background is set straight after start() and not when the animation ends. Example:
        // with answer letters [C, R, A, N, E], an E at index 4 gives green and a T gives grey.
        if (activity.answerLetters.contains(activity.rowFiveLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowFiveLetters.get(index))) {
                activity.rowFiveTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowFiveTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowFiveTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
