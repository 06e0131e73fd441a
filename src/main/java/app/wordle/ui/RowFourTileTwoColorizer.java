/*
 * Runnable for the second tile of the fourth guess row. It starts the flip on the given animator
 * and, in the same call, sets the tile's colour from the guessed letter at index.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFourTile2 and picks its background from rowFourLetters at index.
 */
public final class RowFourTileTwoColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    /**
     * Must be valid in rowFourLetters, and in answerLetters whenever the letter occurs there.
     */
    public final int index;

    public RowFourTileTwoColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.rowFourTile2);
        animator.start();
        // Answer CRANE, guess CLOUD, index 1: L is not in CRANE, so the tile goes grey. At index
        // 0, C matches C and turns green.
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.rowFourTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFourTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowFourTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
