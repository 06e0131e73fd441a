package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

/**
 * Marks the key for rowOneLetters at index. For answer CRANE, guess TRACE: index 3 marks C
 * present, index 0 marks T absent.
 */
public final class RowOneTileAfterFlip implements Runnable {

    public final FiveLetter letter;
    public final int index;

    public RowOneTileAfterFlip(FiveLetter letter, int index) {
        this.letter = letter;
        this.index = index;
    }

    @Override
    public void run() {
        if (letter.answerLetters.contains(letter.rowOneLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowOneLetters.get(index))) {
                letter.markKeyCorrect(letter.rowOneLetters.get(index));
            } else {
                letter.markKeyPresent(letter.rowOneLetters.get(index));
            }
        } else {
            letter.markKeyAbsent(letter.rowOneLetters.get(index));
        }
    }
}
