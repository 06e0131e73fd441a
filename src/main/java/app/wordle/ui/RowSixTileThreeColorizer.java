/*
 * Runnable that plays a given ObjectAnimator on row six's third tile and colors that tile by
 * comparing one guessed letter with the answer.
 */
package app.wordle.ui;

import drawables.DrawableLoader;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowSixTileThreeColorizer implements Runnable {
    public final ObjectAnimator animator;
    /**
     * Reads the same position in rowSixLetters and answerLetters; the tile stays fixed whatever
     * index is passed.
     */
    public final int index;
    public final FiveLetter letter;

    public RowSixTileThreeColorizer(FiveLetter letter, ObjectAnimator animator, int i) {
        this.letter = letter;
        this.animator = animator;
        this.index = i;
    }

    @Override
    public final void run() {
        FiveLetter activity = this.letter;
        this.animator.setTarget(activity.rowSixTile3);
        this.animator.start();
        // Same index gives green, presence elsewhere in the answer gives yellow, absence gives
        // grey; e.g. answer C,R,A,N,E at index 2: A is green, N yellow, Z grey. start() returns at
        // once, so the color is set while the animation runs.
        if (activity.answerLetters.contains(activity.rowSixLetters.get(this.index))) {
            if (activity.answerLetters.get(this.index).equals(activity.rowSixLetters.get(this.index))) {
                activity.rowSixTile3.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.green_square, null));
            } else {
                activity.rowSixTile3.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            activity.rowSixTile3.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
