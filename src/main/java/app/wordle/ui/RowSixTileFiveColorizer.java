/*
 * Runnable that plays a given ObjectAnimator on row six's fifth tile and colors that tile by
 * comparing one guessed letter with the answer.
 */
package app.wordle.ui;

import drawables.DrawableLoader;

import android.animation.ObjectAnimator;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class RowSixTileFiveColorizer implements Runnable {
    public final ObjectAnimator animator;
    /**
     * Reads the same position in rowSixLetters and answerLetters; the tile stays fixed whatever
     * index is passed.
     */
    public final int index;
    public final FiveLetter letter;

    public RowSixTileFiveColorizer(FiveLetter letter, ObjectAnimator animator, int i) {
        this.letter = letter;
        this.animator = animator;
        this.index = i;
    }

    @Override
    public final void run() {
        this.animator.setTarget(letter.rowSixTile5);
        this.animator.start();
        // Same index gives green, presence elsewhere in the answer gives yellow, absence gives
        // grey; e.g. answer C,R,A,N,E at index 2: A is green, N yellow, Z grey.
        if (letter.answerLetters.contains(letter.rowSixLetters.get(this.index))) {
            if (letter.answerLetters.get(this.index).equals(letter.rowSixLetters.get(this.index))) {
                letter.rowSixTile5.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.green_square, null));
            } else {
                letter.rowSixTile5.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.yellow_square, null));
            }
        } else {
            letter.rowSixTile5.setBackground(DrawableLoader.Impl.getDrawable(this.letter.getResources(), R.drawable.grey_square, null));
        }
    }
}
