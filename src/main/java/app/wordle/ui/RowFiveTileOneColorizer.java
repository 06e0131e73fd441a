/*
 * Each run retargets the given animator to the fifth row's first tile, starts it and then sets the
 * background at once. The colour change therefore does not wait for the flip to finish, and all
 * state is read from the FiveLetter screen.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Fifth-row counterpart of the fourth-row tile tasks: flips rowFiveTile1 and colours it from
 * rowFiveLetters at index.
 */
public final class RowFiveTileOneColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    /**
     * Must be in range for rowFiveLetters; answerLetters.get(index) is reached only when contains
     * succeeds.
     */
    public final int index;

    public RowFiveTileOneColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.rowFiveTile1);
        animator.start();
        // contains does not count occurrences. With answer CRANE and guess CACAO, index 2 turns
        // yellow even though the answer's only C already sits at index 0.
        if (letter.answerLetters.contains(letter.rowFiveLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFiveLetters.get(index))) {
                letter.rowFiveTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFiveTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowFiveTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
