/*
 * Flips rowFiveTile3 with the given animator and colours it from the fifth-row letter at index,
 * using the same green, yellow and grey rule as the other tile tasks.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import drawables.DrawableLoader;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowFiveTileThreeColorizer implements Runnable{
    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;
    @Override
    public final void run() {
        this.animator.setTarget(this.letter.rowFiveTile3);
        this.animator.start();
        // contains is tested first, so answerLetters.get(index) is read only for letters found in
        // the answer. For answer CRANE and guess TRAIN at index 2, A equals A and the tile turns
        // green; an index that does not fit either list throws.
        this.letter.rowFiveTile3.setBackground(this.letter.answerLetters.contains(this.letter.rowFiveLetters.get(this.index)) ? (this.letter.answerLetters.get(this.index).equals(this.letter.rowFiveLetters.get(this.index)) ? DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.green_square, null) : DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.yellow_square, null)) : DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.grey_square, null));
    }

    public RowFiveTileThreeColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }
}
