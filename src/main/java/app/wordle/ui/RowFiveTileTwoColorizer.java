/*
 * Runnable that turns over the second tile of the fifth guess row and paints it green, yellow or
 * grey for the guessed letter at index. The animator is retargeted and started before the
 * background changes, and the colour is set immediately rather than at the end of the flip.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFiveTile2 and colours it from rowFiveLetters at index; a letter in the answer but
 * at another index goes yellow.
 */
public final class RowFiveTileTwoColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    /**
     * The same position is read from both letter lists, so it must be valid in rowFiveLetters and,
     * whenever the letter is present, in answerLetters.
     */
    public final int index;

    public RowFiveTileTwoColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.rowFiveTile2);
        animator.start();
        if (letter.answerLetters.contains(letter.rowFiveLetters.get(index))) {
            // With answer PLANT and guess ALOFT, index 1 holds L in both lists and turns green.
            if (letter.answerLetters.get(index).equals(letter.rowFiveLetters.get(index))) {
                letter.rowFiveTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFiveTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            // A letter missing from answerLetters, such as O in ALOFT against PLANT, gets grey
            // without an index lookup in the answer.
            letter.rowFiveTile2.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
