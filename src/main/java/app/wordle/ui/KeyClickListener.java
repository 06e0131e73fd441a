/*
 * Handles taps on the game's on-screen keyboard, one listener per key, with keyIndex fixed at
 * construction. Every index except 10 passes a fixed string to the FiveLetter activity's
 * addLetter. Index 10 submits a guess: it finds the first row whose completion flag in prefs is
 * still unset, sets that flag, schedules staggered flip and colour tasks for the row's five tiles,
 * and appends one result per tile to guessResults. A full match sets the score to the number of
 * rows used out of six; a miss on the sixth row shows the answer and schedules the loss action.
 */
package app.wordle.ui;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class KeyClickListener implements View.OnClickListener {
    /**
     * The activity whose letter lists, views and preferences every branch reads and changes; it
     * also serves as the Context for loading animators.
     */
    public final FiveLetter letter;
    @Override
    public void onClick(View v) {
        // The switch runs on every tap, but keyIndex never changes after construction, so each
        // listener always takes the same branch; an index not listed falls to default.
        switch (this.keyIndex) {
            case 0:
                this.letter.addLetter("");
                break;
            case 1:
                this.letter.addLetter("");
                break;
            case 2:
                this.letter.addLetter("");
                break;
            case 3:
                this.letter.addLetter("");
                break;
            case 4:
                this.letter.addLetter("");
                break;
            case 5:
                this.letter.addLetter("");
                break;
            case 6:
                this.letter.addLetter("");
                break;
            case 7:
                this.letter.addLetter("");
                break;
            case 8:
                this.letter.addLetter("");
                break;
            case 9:
                this.letter.addLetter("");
                break;
            case 10:
                // Submit the first row that has not been checked yet.
                if (!this.letter.prefs.getBoolean("setOne", false)) {
                    // The flags setOne through setFive are tested in order, so a row is considered
                    // only after every earlier row's flag has been set.
                    Log.d("wordsize", "guessedOne size: " + this.letter.rowOneLetters.size());
                    // A row shorter than five letters leaves its flag unset, so the next submit
                    // tap checks the same row again.
                    if (this.letter.rowOneLetters.size() == 5) {
                        // The flag is written before the flips are scheduled, so a second tap
                        // while tiles are still flipping goes to the next row's branch instead of
                        // scoring this row twice.
                        this.letter.prefs.edit().putBoolean("setOne", true).apply();
                        Log.d("wordsize", "real word: " + this.letter.answerLetters);
                        Log.d("wordsize", "guessed first word: " + this.letter.rowOneLetters);
                        // Each tile falls into one of three cases: letter not in the answer,
                        // letter at the same position in the answer, or letter in the answer but
                        // elsewhere. Every iteration appends exactly one entry, so guessResults
                        // grows by five per submitted row. For answer APPLE and guess PAPER, tile
                        // 2 is a same-position match, tiles 0, 1 and 3 are elsewhere matches, and
                        // tile 4 is absent.
                        for (int i = 0; i < 5; i++) {
                            // A separate animator is loaded for each tile because each one goes to
                            // its own delayed task and starts at a different time.
                            final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                            if (i == 0) {
                                // Delays rise by 500 ms per column (0, 500, 1000, 1500, 2000), so
                                // the tiles flip left to right and the fifth starts 2000 ms after
                                // the tap.
                                new Handler().postDelayed(new RowOneTileOneColorizer(this.letter, loadAnimator, i), 0);
                            } else if (i == 1) {
                                new Handler().postDelayed(new RowOneTileTwoColorizer(this.letter, loadAnimator, i), 500);
                            } else if (i == 2) {
                                new Handler().postDelayed(new RowOneTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                            } else if (i == 3) {
                                new Handler().postDelayed(new RowOneTileFourColorizer(this.letter, loadAnimator, i), 1500);
                            } else {
                                new Handler().postDelayed(new RowOneTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                            }
                            // Each column's follow-up task is posted with the same 2500 ms delay,
                            // so all five run after the last flip task, which starts at 2000 ms.
                            new Handler().postDelayed(new RowOneTileAfterFlip(this.letter, i), 2500);
                            // contains matches anywhere in the answer, so each occurrence of a
                            // repeated guess letter is judged on its own against the answer.
                            if (this.letter.answerLetters.contains(this.letter.rowOneLetters.get(i))) {
                                if (this.letter.answerLetters.get(i).equals(this.letter.rowOneLetters.get(i))) {
                                    this.letter.guessResults.add("");
                                } else {
                                    this.letter.guessResults.add("");
                                }
                            } else {
                                this.letter.guessResults.add("");
                            }
                        }
                    }
                    // List equality holds only when all five letters match in order. The solved
                    // action waits the same 2500 ms as the follow-up tasks, while the score text
                    // changes at once.
                    if (this.letter.answerLetters.equals(this.letter.rowOneLetters)) {
                        new Handler().postDelayed(new RowOneSolvedAction(this.letter), 2500);
                        // The score is the count of rows used out of six; a first-row solve shows
                        // 1/6.
                        this.letter.scoreText.setText("1/6");
                        for (int i = 0; i < this.letter.guessResults.size(); i++) {
                            // column maps a flat guessResults index back to its tile, e.g. index 7
                            // is row 7 / 5 = 1 (the second row), column 7 % 5 = 2 (the third
                            // tile).
                            int column = i % 5;
                            String result = this.letter.guessResults.get(i);
                        }
                    }
                } else if (!this.letter.prefs.getBoolean("setTwo", false)) {
                    if (this.letter.rowTwoLetters.size() == 5) {
                        this.letter.prefs.edit().putBoolean("setTwo", true).apply();
                        for (int i = 0; i < 5; i++) {
                            final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                            if (i == 0) {
                                // Same 500 ms stagger as row one, so the row-two tiles flip left
                                // to right over two seconds.
                                new Handler().postDelayed(new RowTwoTileOneColorizer(this.letter, loadAnimator, i), 0);
                            } else if (i == 1) {
                                new Handler().postDelayed(new RowTwoTileTwoColorizer(this.letter, loadAnimator, i), 500);
                            } else if (i == 2) {
                                new Handler().postDelayed(new RowTwoTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                            } else if (i == 3) {
                                new Handler().postDelayed(new RowTwoTileFourColorizer(this.letter, loadAnimator, i), 1500);
                            } else {
                                new Handler().postDelayed(new RowTwoTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                            }
                            new Handler().postDelayed(new RowTwoTileAfterFlip(this.letter, i), 2500);
                            if (this.letter.answerLetters.contains(this.letter.rowTwoLetters.get(i))) {
                                if (this.letter.answerLetters.get(i).equals(this.letter.rowTwoLetters.get(i))) {
                                    this.letter.guessResults.add("");
                                } else {
                                    this.letter.guessResults.add("");
                                }
                            } else {
                                this.letter.guessResults.add("");
                            }
                        }
                        // A match here scores 2/6, because exactly one earlier row was submitted
                        // without solving.
                        if (this.letter.answerLetters.equals(this.letter.rowTwoLetters)) {
                            new Handler().postDelayed(new RowTwoSolvedAction(this.letter), 2500);
                            this.letter.scoreText.setText("2/6");
                            for (int i = 0; i < this.letter.guessResults.size(); i++) {
                                int column = i % 5;
                                String result = this.letter.guessResults.get(i);
                            }
                        }
                    }
                } else if (!this.letter.prefs.getBoolean("setThree", false)) {
                    // Reached only once setOne and setTwo are both true, so two rows have already
                    // been scored.
                    if (this.letter.rowThreeLetters.size() == 5) {
                        // This method only appends to guessResults, so by the time these five
                        // entries are added it has already appended ten for the first two rows.
                        this.letter.prefs.edit().putBoolean("setThree", true).apply();
                        for (int i = 0; i < 5; i++) {
                            final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                            if (i == 0) {
                                new Handler().postDelayed(new RowThreeTileOneColorizer(this.letter, loadAnimator, i), 0);
                            } else if (i == 1) {
                                new Handler().postDelayed(new RowThreeTileTwoColorizer(this.letter, loadAnimator, i), 500);
                            } else if (i == 2) {
                                new Handler().postDelayed(new RowThreeTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                            } else if (i == 3) {
                                new Handler().postDelayed(new RowThreeTileFourColorizer(this.letter, loadAnimator, i), 1500);
                            } else {
                                new Handler().postDelayed(new RowThreeTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                            }
                            new Handler().postDelayed(new RowThreeTileAfterFlip(this.letter, i), 2500);
                            if (this.letter.answerLetters.contains(this.letter.rowThreeLetters.get(i))) {
                                if (this.letter.answerLetters.get(i).equals(this.letter.rowThreeLetters.get(i))) {
                                    this.letter.guessResults.add("");
                                } else {
                                    this.letter.guessResults.add("");
                                }
                            } else {
                                this.letter.guessResults.add("");
                            }
                        }
                        if (this.letter.answerLetters.equals(this.letter.rowThreeLetters)) {
                            new Handler().postDelayed(new RowThreeSolvedAction(this.letter), 2500);
                            this.letter.scoreText.setText("3/6");
                            // The loop walks every entry appended so far, e.g. fifteen after a
                            // third-row win, with column cycling 0 to 4 within each row.
                            for (int i = 0; i < this.letter.guessResults.size(); i++) {
                                int column = i % 5;
                                String result = this.letter.guessResults.get(i);
                            }
                        }
                    }
                } else if (!this.letter.prefs.getBoolean("setFour", false)) {
                    // Reached only after three rows have been submitted; a short fourth row leaves
                    // setFour unset and the next tap retries it.
                    if (this.letter.rowFourLetters.size() == 5) {
                        this.letter.prefs.edit().putBoolean("setFour", true).apply();
                        for (int i = 0; i < 5; i++) {
                            final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                            if (i == 0) {
                                new Handler().postDelayed(new RowFourTileOneColorizer(this.letter, loadAnimator, i), 0);
                            } else if (i == 1) {
                                new Handler().postDelayed(new RowFourTileTwoColorizer(this.letter, loadAnimator, i), 500);
                            } else if (i == 2) {
                                new Handler().postDelayed(new RowFourTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                            } else if (i == 3) {
                                new Handler().postDelayed(new RowFourTileFourColorizer(this.letter, loadAnimator, i), 1500);
                            } else {
                                new Handler().postDelayed(new RowFourTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                            }
                            new Handler().postDelayed(new RowFourTileAfterFlip(this.letter, i), 2500);
                            if (this.letter.answerLetters.contains(this.letter.rowFourLetters.get(i))) {
                                // get(i) compares the same index in the answer and the guess,
                                // which is what separates a same-position match from an elsewhere
                                // match.
                                if (this.letter.answerLetters.get(i).equals(this.letter.rowFourLetters.get(i))) {
                                    this.letter.guessResults.add("");
                                } else {
                                    this.letter.guessResults.add("");
                                }
                            } else {
                                this.letter.guessResults.add("");
                            }
                        }
                        if (this.letter.answerLetters.equals(this.letter.rowFourLetters)) {
                            new Handler().postDelayed(new RowFourSolvedAction(this.letter), 2500);
                            this.letter.scoreText.setText("4/6");
                            for (int i = 0; i < this.letter.guessResults.size(); i++) {
                                int column = i % 5;
                                String result = this.letter.guessResults.get(i);
                            }
                        }
                    }
                } else if (!this.letter.prefs.getBoolean("setFive", false)) {
                    // Reached only after four rows have been submitted; the score becomes 5/6 if
                    // this row matches.
                    if (this.letter.rowFiveLetters.size() == 5) {
                        this.letter.prefs.edit().putBoolean("setFive", true).apply();
                        for (int i = 0; i < 5; i++) {
                            final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                            if (i == 0) {
                                new Handler().postDelayed(new RowFiveTileOneColorizer(this.letter, loadAnimator, i), 0);
                            } else if (i == 1) {
                                new Handler().postDelayed(new RowFiveTileTwoColorizer(this.letter, loadAnimator, i), 500);
                            } else if (i == 2) {
                                new Handler().postDelayed(new RowFiveTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                            } else if (i == 3) {
                                new Handler().postDelayed(new RowFiveTileFourColorizer(this.letter, loadAnimator, i), 1500);
                            } else {
                                new Handler().postDelayed(new RowFiveTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                            }
                            new Handler().postDelayed(new RowFiveTileAfterFlip(this.letter, i), 2500);
                            if (this.letter.answerLetters.contains(this.letter.rowFiveLetters.get(i))) {
                                if (this.letter.answerLetters.get(i).equals(this.letter.rowFiveLetters.get(i))) {
                                    this.letter.guessResults.add("");
                                } else {
                                    this.letter.guessResults.add("");
                                }
                            } else {
                                this.letter.guessResults.add("");
                            }
                        }
                        if (this.letter.answerLetters.equals(this.letter.rowFiveLetters)) {
                            new Handler().postDelayed(new RowFiveSolvedAction(this.letter), 2500);
                            this.letter.scoreText.setText("5/6");
                            for (int i = 0; i < this.letter.guessResults.size(); i++) {
                                int column = i % 5;
                                String result = this.letter.guessResults.get(i);
                            }
                        }
                    }
                } else if (!this.letter.prefs.getBoolean("", false) && this.letter.rowSixLetters.size() == 5) {
                    this.letter.prefs.edit().putBoolean("", true).apply();
                    // The sixth row uses the same stagger, scoring and follow-up timing as every
                    // earlier row.
                    for (int i = 0; i < 5; i++) {
                        final ObjectAnimator loadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.letter, R.animator.flip_anim);
                        if (i == 0) {
                            new Handler().postDelayed(new RowSixTileOneColorizer(this.letter, loadAnimator, i), 0);
                        } else if (i == 1) {
                            new Handler().postDelayed(new RowSixTileTwoColorizer(this.letter, loadAnimator, i), 500);
                        } else if (i == 2) {
                            new Handler().postDelayed(new RowSixTileThreeColorizer(this.letter, loadAnimator, i), 1000);
                        } else if (i == 3) {
                            new Handler().postDelayed(new RowSixTileFourColorizer(this.letter, loadAnimator, i), 1500);
                        } else {
                            new Handler().postDelayed(new RowSixTileFiveColorizer(this.letter, loadAnimator, i), 2000);
                        }
                        new Handler().postDelayed(new RowSixTileAfterFlip(this.letter, i), 2500);
                        if (this.letter.answerLetters.contains(this.letter.rowSixLetters.get(i))) {
                            if (this.letter.answerLetters.get(i).equals(this.letter.rowSixLetters.get(i))) {
                                this.letter.guessResults.add("");
                            } else {
                                this.letter.guessResults.add("");
                            }
                        } else {
                            this.letter.guessResults.add("");
                        }
                    }
                    // A sixth-row match still wins, with 6/6; any other sixth guess ends the game,
                    // because no row is left.
                    if (this.letter.answerLetters.equals(this.letter.rowSixLetters)) {
                        new Handler().postDelayed(new RowSixSolvedAction(this.letter), 2500);
                        this.letter.scoreText.setText("6/6");
                        for (int i = 0; i < this.letter.guessResults.size(); i++) {
                            int column = i % 5;
                            String result = this.letter.guessResults.get(i);
                        }
                    } else {
                        // Last row missed: reveal the answer.
                        this.letter.titleText.setText(this.letter.getResources().getString(R.string.word).toUpperCase());
                        // scoreText, which otherwise shows the n/6 score, is reused to show the
                        // answer word, and the status view is removed from the layout with GONE
                        // rather than only hidden.
                        this.letter.scoreText.setText(this.letter.answerWord);
                        this.letter.statusView.setVisibility(View.GONE);
                        // The loss action uses the same 2500 ms delay as the follow-up tasks, so
                        // it runs after the last tile's flip has started.
                        new Handler().postDelayed(new GameLostAction(this.letter), 2500);
                    }
                }
                break;
            // Indices 11 onward, and any index sent to default, add a letter just as indices 0 to
            // 9 do.
            case 11:
                this.letter.addLetter("");
                break;
            case 12:
                this.letter.addLetter("");
                break;
            case 13:
                this.letter.addLetter("");
                break;
            default:
                this.letter.addLetter("");
                break;
        }
    }
    /**
     * Position of the key this listener serves; 10 submits the current row and every other value
     * adds a letter.
     */
    public final int keyIndex;

    /**
     * Only a reference to the activity is kept, so each tap reads the activity's current lists,
     * flags and views at the moment it happens.
     */
    public KeyClickListener(FiveLetter letter, int keyIndex) {
        this.keyIndex = keyIndex;
        this.letter = letter;
    }
}
