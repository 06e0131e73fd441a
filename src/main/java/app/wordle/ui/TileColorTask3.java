package app.wordle.ui;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

/**
 * Flips fourthRowTile3; green needs the same letter at the same index in both lists, yellow only
 * needs it somewhere in answerLetters.
 */
public final class TileColorTask3 implements Runnable {

    public final FiveLetter letter;
    public final ObjectAnimator animator;
    public final int index;

    public TileColorTask3(FiveLetter letter, ObjectAnimator animator, int index) {
        this.letter = letter;
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        // The animator is retargeted on every run, so one instance may be reused.
        animator.setTarget(letter.fourthRowTile3);
        animator.start();
        if (letter.answerLetters.contains(letter.fourthGuessLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.fourthGuessLetters.get(index))) {
                letter.fourthRowTile3.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.fourthRowTile3.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.fourthRowTile3.setBackground(a0.f_2.a_2.a(letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
