/*
 * Runnable that starts the caller's animator on row two's fifth tile and colours that tile from
 * the row-two letter at index. The colour is green if the answer has that letter at the same
 * index, yellow if the answer only has it elsewhere, and grey if the answer does not contain it.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowTwoTileFiveColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowTwoTileFiveColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowTwoTile5);
        animator.start();
        // Example: with answer letters [C, R, A, N, E], a guessed E at index 4 is green, a C there
        // is yellow and an S is grey.
        if (activity.answerLetters.contains(activity.rowTwoLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowTwoLetters.get(index))) {
                activity.rowTwoTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowTwoTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowTwoTile5.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
