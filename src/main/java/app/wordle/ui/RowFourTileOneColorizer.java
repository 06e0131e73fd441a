package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips rowFourTile1 and colours it from the guess letter at index; index must be in range for
 * both letter lists.
 */
public final class RowFourTileOneColorizer implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public RowFourTileOneColorizer(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.rowFourTile1);
        animator.start();
        // green: letter in the right place, yellow: letter elsewhere in the answer, grey: not in the answer
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            // Only reached when the letter occurs somewhere in the answer; equality at the same
            // index makes it green.
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.rowFourTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowFourTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowFourTile1.setBackground(drawables.DrawableLoader.Impl.getDrawable(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
