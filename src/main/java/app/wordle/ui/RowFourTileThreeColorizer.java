/*
 * Turns over the third tile of the fourth guess row and gives it a green, yellow or grey
 * background. The letter at index in rowFourLetters is compared with the answer, after the given
 * animator has been pointed at the tile and started.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFourTile3; green needs the same letter at the same index in both lists, yellow only
 * needs it somewhere in answerLetters.
 */
public final class RowFourTileThreeColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    /**
     * Read from rowFourLetters on every run; out of range there, get throws before any colour is
     * set.
     */
    public final int index;

    public RowFourTileThreeColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.rowFourTile3);
        animator.start();
        // Answer CRANE, guess BRAKE, index 2: A equals A, so green. Guess ARISE, index 0: A is in
        // CRANE but C is at that index, so yellow.
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.rowFourTile3.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFourTile3.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            // Answer CRANE, guess ARISE, index 3: S is not in the answer, so grey.
            letter.rowFourTile3.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
