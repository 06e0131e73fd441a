package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips fifthRowTile2 and colours it from fifthGuessLetters at index; a letter in the answer but
 * at another index goes yellow.
 */
public final class TileColorTask7 implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public TileColorTask7(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        // setTarget rebinds the animator to this tile each run, so one instance can be reused.
        animator.setTarget(letter.fifthRowTile2);
        animator.start();
        if (letter.answerLetters.contains(letter.fifthGuessLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.fifthGuessLetters.get(index))) {
                letter.fifthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.fifthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.fifthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
