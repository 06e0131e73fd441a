/*
 * Runnable that retargets the caller's animator to row two's third tile, starts it and recolours
 * the tile from the row-two letter at index. The tile becomes green on a same-position match with
 * the answer, yellow when the answer has the letter elsewhere, and grey when the letter is not in
 * the answer.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowTwoTileThreeColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowTwoTileThreeColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowTwoTile3);
        animator.start();
        // Example: with answer letters [C, R, A, N, E], an A at index 2 matches
        // answerLetters.get(2) and turns green, while an O at that index turns grey.
        if (activity.answerLetters.contains(activity.rowTwoLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowTwoLetters.get(index))) {
                activity.rowTwoTile3.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowTwoTile3.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowTwoTile3.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
