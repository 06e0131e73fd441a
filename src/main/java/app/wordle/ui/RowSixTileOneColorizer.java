/*
 * Runnable that starts the caller's animator on row six's first tile and recolours the tile from
 * the row-six letter at index. It uses green for a letter in the same position in the answer,
 * yellow for a letter found elsewhere in the answer, and grey for one that is not in it.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

import drawables.DrawableLoader;

public final class RowSixTileOneColorizer implements Runnable {

    public final FiveLetter activity;
    public final ObjectAnimator animator;
    public final int index;

    public RowSixTileOneColorizer(FiveLetter activity, ObjectAnimator animator, int index) {

        this.activity = activity;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public final void run() {

        animator.setTarget(activity.rowSixTile1);
        animator.start();
        // Each position is judged alone, so a letter repeated in the guess turns yellow at every
        // wrong position whenever the answer contains it at least once.
        if (activity.answerLetters.contains(activity.rowSixLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowSixLetters.get(index))) {
                activity.rowSixTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowSixTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowSixTile1.setBackground(DrawableLoader.Impl.getDrawable(activity.getResources(), R.drawable.grey_square, null));
        }
    }
}
