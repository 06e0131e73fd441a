package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips fourthRowTile2 and picks its background from fourthGuessLetters at index.
 */
public final class TileColorTask2 implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public TileColorTask2(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        // setTarget rebinds the animator to this tile before start, so one animator instance can
        // be reused across tiles.
        animator.setTarget(letter.fourthRowTile2);
        animator.start();
        // A letter missing from the answer goes grey without reading answerLetters at index.
        if (letter.answerLetters.contains(letter.fourthGuessLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.fourthGuessLetters.get(index))) {
                letter.fourthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.fourthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.fourthRowTile2.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
