package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Fifth-row counterpart of the fourth-row tile tasks: flips fifthRowTile1 and colours it from
 * fifthGuessLetters at index.
 */
public final class TileColorTask6 implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public TileColorTask6(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        animator.setTarget(letter.fifthRowTile1);
        animator.start();
        if (letter.answerLetters.contains(letter.fifthGuessLetters.get(index))) {
            // answerLetters.get(index) is read only after contains succeeds; index must fit both
            // lists or get throws.
            if (letter.answerLetters.get(index).equals(letter.fifthGuessLetters.get(index))) {
                letter.fifthRowTile1.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.fifthRowTile1.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.fifthRowTile1.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
