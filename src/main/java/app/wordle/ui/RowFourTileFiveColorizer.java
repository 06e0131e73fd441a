/*
 * Flips the fifth tile of the fourth guess row and colours it for the letter at index, using the
 * letter lists and resources of the FiveLetter screen.
 */
package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFourTile5. For answer CRANE and guess TRACE, index 4 gives green (E matches E), index
 * 0 gives grey (no T).
 */
public final class RowFourTileFiveColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    /**
     * answerLetters.get(index) runs only after contains succeeds, so a letter absent from the
     * answer goes grey without that lookup.
     */
    public final int index;

    public RowFourTileFiveColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        // The target is set before start, so this animator moves this tile from here on. The
        // background below changes right away, not when the flip ends.
        animator.setTarget(letter.rowFourTile5);
        animator.start();
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.rowFourTile5.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFourTile5.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowFourTile5.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
