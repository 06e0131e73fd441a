package app.wordle.ui;

import com.rentavik.wordle.FiveLetter;

/**
 * Same rule as the tiles: in place marks correct, elsewhere present, missing absent; reads
 * rowFourLetters at index, which must be in range.
 */
public final class RowFourTileAfterFlip implements Runnable {

    public final FiveLetter letter;
    public final int index;

    public RowFourTileAfterFlip(FiveLetter letter, int index) {
        this.letter = letter;
        this.index = index;
    }

    @Override
    public void run() {
        if (letter.answerLetters.contains(letter.rowFourLetters.get(index))) {
            if (letter.answerLetters.get(index).equals(letter.rowFourLetters.get(index))) {
                letter.markKeyCorrect(letter.rowFourLetters.get(index));
            } else {
                letter.markKeyPresent(letter.rowFourLetters.get(index));
            }
        } else {
            letter.markKeyAbsent(letter.rowFourLetters.get(index));
        }
    }
}
