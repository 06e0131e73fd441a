package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

/**
 * Marks the row 6 letter at index as correct, present or absent, using the same test as the tile
 * colours. index must be valid in both lists.
 */
public final class EvaluateLetterRunnable implements Runnable {
    public final int index;
    public final FiveLetter letter;

    public EvaluateLetterRunnable(FiveLetter letter, int i) {
        this.letter = letter;
        this.index = i;
    }

    @Override
    public final void run() {
        FiveLetter activity = this.letter;
        if (activity.answerLetters.contains(activity.row6Letters.get(this.index))) {
            if (activity.answerLetters.get(this.index).equals(activity.row6Letters.get(this.index))) {
                activity.markLetterCorrect(activity.row6Letters.get(this.index));
            } else {
                activity.markLetterPresent(activity.row6Letters.get(this.index));
            }
        } else {
            activity.markLetterAbsent(activity.row6Letters.get(this.index));
        }
    }
}
