/*
 * Retargets the given animator to the fourth tile of the fourth row and starts it. It then paints
 * that tile from a three-way check of the guessed letter at index against the answer.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFourTile4 and colours it by comparing rowFourLetters and answerLetters at index;
 * index must be valid in both lists.
 */
public final class RowFourTileFourColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public RowFourTileFourColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        // Setting the target replaces whatever view this animator moved before.
        animator.setTarget(letter.rowFourTile4);
        animator.start();
        // contains ignores how often a letter occurs. For answer CRANE and guess NANNY, index 3 is
        // green while indexes 0 and 2 are yellow, though the answer holds a single N.
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.rowFourTile4.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFourTile4.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowFourTile4.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
