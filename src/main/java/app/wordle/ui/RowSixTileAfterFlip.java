/*
 * Runnable that judges one guessed letter of row six against the answer and reports it to
 * FiveLetter's key-marking methods.
 */
package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

public final class RowSixTileAfterFlip implements Runnable {
    public final int index;
    public final FiveLetter letter;

    public RowSixTileAfterFlip(FiveLetter letter, int i) {
        this.letter = letter;
        this.index = i;
    }

    @Override
    public final void run() {
        FiveLetter activity = this.letter;
        // A matching index marks the letter correct, a letter found elsewhere in the answer marks
        // it present, and any other letter marks it absent; e.g. answer C,R,A,N,E at index 0: C is
        // correct, R present, Z absent.
        if (activity.answerLetters.contains(activity.rowSixLetters.get(this.index))) {
            if (activity.answerLetters.get(this.index).equals(activity.rowSixLetters.get(this.index))) {
                activity.markKeyCorrect(activity.rowSixLetters.get(this.index));
            } else {
                activity.markKeyPresent(activity.rowSixLetters.get(this.index));
            }
        } else {
            activity.markKeyAbsent(activity.rowSixLetters.get(this.index));
        }
    }
}
