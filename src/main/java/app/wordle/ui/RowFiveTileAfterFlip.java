/*
 * Runnable that updates the on-screen key for one letter of row five. The letter at index is
 * marked correct when the answer has it at that same index, present when the answer holds it
 * elsewhere, and absent otherwise.
 */
package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

public final class RowFiveTileAfterFlip implements Runnable {

    public final FiveLetter activity;
    public final int index;

    public RowFiveTileAfterFlip(FiveLetter activity, int index) {

        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {

        if (activity.answerLetters.contains(activity.rowFiveLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowFiveLetters.get(index))) {
                activity.markKeyCorrect(activity.rowFiveLetters.get(index));
            } else {
                activity.markKeyPresent(activity.rowFiveLetters.get(index));
            }
        } else {
            activity.markKeyAbsent(activity.rowFiveLetters.get(index));
        }
    }
}
