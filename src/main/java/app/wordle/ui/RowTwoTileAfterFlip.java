/*
 * Runnable that updates the on-screen key for one row-two letter. The letter at index is marked
 * correct if the answer has it at the same index, present if the answer only contains it
 * elsewhere, and absent if the answer lacks it.
 */
package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

public final class RowTwoTileAfterFlip implements Runnable {

    public final FiveLetter activity;
    public final int index;

    public RowTwoTileAfterFlip(FiveLetter activity, int index) {

        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {

        if (activity.answerLetters.contains(activity.rowTwoLetters.get(index))) {
            if (activity.answerLetters.get(index).equals(activity.rowTwoLetters.get(index))) {
                activity.markKeyCorrect(activity.rowTwoLetters.get(index));
            } else {
                activity.markKeyPresent(activity.rowTwoLetters.get(index));
            }
        } else {
            activity.markKeyAbsent(activity.rowTwoLetters.get(index));
        }
    }
}
