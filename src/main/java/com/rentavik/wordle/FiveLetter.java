/*
 * Runs a five-letter guessing game on six rows of five tiles. onCreate binds the tiles, status
 * views and fifteen pairs of keys, then newGame picks a random answer from a JSON word list and
 * resets the board. Typed letters go through addLetter into the first row whose submit flag in the
 * shared preferences is false. Those flags, the row letter lists, answerLetters and the tile views
 * are public state that the key listeners and the colorizer runnables read and change. The
 * leavingScreen flag works with onStop so the shared music keeps playing on a deliberate back
 * navigation.
 */
package com.rentavik.wordle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.wordle.ui.KeyClickListener;
import app.wordle.ui.KeyClickListener2;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.activities.Level5LaunchRunnable;

import drawables.DrawableLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

/**
 * The five-letter guessing game: six rows of five tiles and an on-screen keyboard. The keys are
 * handled by KeyClickListener and KeyClickListener2, which read and change the public members.
 */
public class FiveLetter extends AppCompatActivity {
    public SharedPreferences prefs;
    public String answerWord;
    public List<String> answerLetters = new ArrayList<>();
    public List<String> guessResults = new ArrayList<>();
    public ArrayList<String> rowOneLetters = new ArrayList<>(), rowTwoLetters = new ArrayList<>(),
            rowThreeLetters = new ArrayList<>(), rowFourLetters = new ArrayList<>(),
            rowFiveLetters = new ArrayList<>(), rowSixLetters = new ArrayList<>();
    public TextView rowOneTile1, rowOneTile2, rowOneTile3, rowOneTile4, rowOneTile5;
    public TextView rowTwoTile1, rowTwoTile2, rowTwoTile3, rowTwoTile4, rowTwoTile5;
    public TextView rowThreeTile1, rowThreeTile2, rowThreeTile3, rowThreeTile4, rowThreeTile5;
    public TextView rowFourTile1, rowFourTile2, rowFourTile3, rowFourTile4, rowFourTile5;
    public TextView rowFiveTile1, rowFiveTile2, rowFiveTile3, rowFiveTile4, rowFiveTile5;
    public TextView rowSixTile1, rowSixTile2, rowSixTile3, rowSixTile4, rowSixTile5;
    public TextView scoreText, titleText;
    public View statusView, popupPanel, popupBackground;
    /** The keys that show a letter, by that letter; the keyboard marks colour them. */
    public HashMap<String, TextView> keys = new HashMap<>();
    /** Set before a deliberate back navigation so onStop leaves the shared music running. */
    public boolean leavingScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_letter);
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        rowOneTile1 = findViewById(R.id.rowOneTile1);
        rowOneTile2 = findViewById(R.id.rowOneTile2);
        rowOneTile3 = findViewById(R.id.rowOneTile3);
        rowOneTile4 = findViewById(R.id.rowOneTile4);
        rowOneTile5 = findViewById(R.id.rowOneTile5);
        rowTwoTile1 = findViewById(R.id.rowTwoTile1);
        rowTwoTile2 = findViewById(R.id.rowTwoTile2);
        rowTwoTile3 = findViewById(R.id.rowTwoTile3);
        rowTwoTile4 = findViewById(R.id.rowTwoTile4);
        rowTwoTile5 = findViewById(R.id.rowTwoTile5);
        rowThreeTile1 = findViewById(R.id.rowThreeTile1);
        rowThreeTile2 = findViewById(R.id.rowThreeTile2);
        rowThreeTile3 = findViewById(R.id.rowThreeTile3);
        rowThreeTile4 = findViewById(R.id.rowThreeTile4);
        rowThreeTile5 = findViewById(R.id.rowThreeTile5);
        rowFourTile1 = findViewById(R.id.rowFourTile1);
        rowFourTile2 = findViewById(R.id.rowFourTile2);
        rowFourTile3 = findViewById(R.id.rowFourTile3);
        rowFourTile4 = findViewById(R.id.rowFourTile4);
        rowFourTile5 = findViewById(R.id.rowFourTile5);
        rowFiveTile1 = findViewById(R.id.rowFiveTile1);
        rowFiveTile2 = findViewById(R.id.rowFiveTile2);
        rowFiveTile3 = findViewById(R.id.rowFiveTile3);
        rowFiveTile4 = findViewById(R.id.rowFiveTile4);
        rowFiveTile5 = findViewById(R.id.rowFiveTile5);
        rowSixTile1 = findViewById(R.id.rowSixTile1);
        rowSixTile2 = findViewById(R.id.rowSixTile2);
        rowSixTile3 = findViewById(R.id.rowSixTile3);
        rowSixTile4 = findViewById(R.id.rowSixTile4);
        rowSixTile5 = findViewById(R.id.rowSixTile5);
        scoreText = findViewById(R.id.scoreText);
        titleText = findViewById(R.id.titleText);
        statusView = findViewById(R.id.statusView);
        popupPanel = findViewById(R.id.popupPanel);
        popupBackground = findViewById(R.id.popupBackground);

        // Index i of each array is the index the listener's switch handles; the last one is the
        // index its default case answers.
        int[] keyIds = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6,
                R.id.key7, R.id.key8, R.id.key9, R.id.keyEnter, R.id.key11, R.id.key12, R.id.key13, R.id.key14};
        int[] keyIds2 = {R.id.keyK, R.id.keyM, R.id.keyO, R.id.keyQ, R.id.keyS, R.id.keyB, R.id.keyV,
                R.id.keyX, R.id.keyZ, R.id.closeButton, R.id.keyErase, R.id.keyD, R.id.keyF, R.id.keyH, R.id.keyJ};
        // Both id arrays hold fifteen entries, so one index i pairs key i of the first set with
        // key i of the second.
        for (int i = 0; i < keyIds.length; i++) {
            // The listener gets the position i, not the view id, so reordering either array
            // changes which case each key triggers.
            findViewById(keyIds[i]).setOnClickListener(new KeyClickListener(this, i));
            TextView key = findViewById(keyIds2[i]);
            key.setOnClickListener(new KeyClickListener2(this, i));
            // Index 9 is the close button and index 10 the erase key in keyIds2, so neither goes
            // into keys. Every other key is stored under its label text, which markKey must match
            // exactly.
            if (i != 9 && i != 10) {
                keys.put(key.getText().toString(), key);
            }
        }
        newGame();
    }

    /** A new answer, empty rows and tiles, plain keys, and every row flag the listeners read cleared. */
    public void newGame() {
        try {
            // The word list is parsed again on each new game, and nextInt(length) picks an index
            // from 0 to length - 1, so each word is equally likely.
            JSONArray words = new JSONArray(Level5LaunchRunnable.WORDS);
            // Uppercasing gives answers in one case, so a listed "crane" becomes "CRANE".
            answerWord = words.getString(new Random().nextInt(words.length())).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // answerLetters holds one single-character string per answer character, so "CRANE" gives
        // [C, R, A, N, E], and the colorizers index it by tile position.
        answerLetters.clear();
        for (int i = 0; i < answerWord.length(); i++) {
            answerLetters.add(String.valueOf(answerWord.charAt(i)));
        }
        guessResults.clear();
        // "" is the sixth-row key KeyClickListener uses.
        prefs.edit().putBoolean("setOne", false).putBoolean("setTwo", false).putBoolean("setThree", false)
                .putBoolean("setFour", false).putBoolean("setFive", false).putBoolean("setSix", false)
                .putBoolean("", false).apply();
        // rows() returns the same list objects the fields hold, so clearing through it empties the
        // fields themselves.
        for (ArrayList<String> row : rows()) {
            row.clear();
        }
        // Setting the plain tile colour replaces any green, yellow or grey square a colorizer set
        // in the last game.
        for (TextView[] row : tiles()) {
            for (TextView tile : row) {
                tile.setText("");
                tile.setBackgroundResource(R.color.five_letter_tile);
            }
        }
        // Only keys stored in the map are reset, so the close and erase buttons keep their own
        // backgrounds.
        for (TextView key : keys.values()) {
            key.setBackgroundResource(R.color.five_letter_key);
        }
        // The title and status view are restored, and the score is cleared for the new game.
        titleText.setText(R.string.five_letter_solved);
        scoreText.setText("");
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Row r here matches flag r in addLetter and row r of tiles(). A new array is built on each
     * call, but its elements are the live field lists.
     */
    public ArrayList<String>[] rows() {
        return new ArrayList[] {rowOneLetters, rowTwoLetters, rowThreeLetters, rowFourLetters, rowFiveLetters, rowSixLetters};
    }

    /**
     * The array holds the field values at the time of the call, so its views are null before
     * onCreate has bound them.
     */
    public TextView[][] tiles() {
        return new TextView[][] {
                {rowOneTile1, rowOneTile2, rowOneTile3, rowOneTile4, rowOneTile5},
                {rowTwoTile1, rowTwoTile2, rowTwoTile3, rowTwoTile4, rowTwoTile5},
                {rowThreeTile1, rowThreeTile2, rowThreeTile3, rowThreeTile4, rowThreeTile5},
                {rowFourTile1, rowFourTile2, rowFourTile3, rowFourTile4, rowFourTile5},
                {rowFiveTile1, rowFiveTile2, rowFiveTile3, rowFiveTile4, rowFiveTile5},
                {rowSixTile1, rowSixTile2, rowSixTile3, rowSixTile4, rowSixTile5}};
    }

    /**
     * Types the letter into the next tile of the first row not yet submitted (the same flags the
     * erase key reads); a full row takes no more.
     */
    public void addLetter(String letter) {
        // The flag order is the row order, so the first flag still false marks the row that
        // receives letters.
        String[] flags = {"setOne", "setTwo", "setThree", "setFour", "setFive", "setSix"};
        for (int r = 0; r < flags.length; r++) {
            if (!prefs.getBoolean(flags[r], false)) {
                ArrayList<String> row = rows()[r];
                if (row.size() < 5) {
                    // The row's current size is the next free tile, so with [C, R] in the row the
                    // letter goes to tile index 2, and the row becomes [C, R, letter].
                    tiles()[r][row.size()].setText(letter);
                    row.add(letter);
                }
                // Returning here keeps letters in the active row even when it is full. If all six
                // flags are true, the loop ends and nothing is typed.
                return;
            }
        }
    }

    /**
     * These three helpers differ only in the square drawable they pass to markKey.
     */
    public void markKeyCorrect(String letter) {
        markKey(letter, R.drawable.green_square);
    }

    public void markKeyPresent(String letter) {
        markKey(letter, R.drawable.yellow_square);
    }

    public void markKeyAbsent(String letter) {
        markKey(letter, R.drawable.grey_square);
    }

    /** Colours the key that shows this letter; a letter without such a key changes nothing. */
    public void markKey(String letter, int square) {
        TextView key = keys.get(letter);
        if (key != null) {
            key.setBackground(DrawableLoader.Impl.getDrawable(getResources(), square, null));
        }
    }

    /** Hides the panel's background and starts a new game; HidePanel hides the panel itself. */
    public void closePanel() {
        // The new game starts right after the background is hidden, so the board is reset while
        // the panel closes.
        popupBackground.setVisibility(View.GONE);
        newGame();
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super.onBackPressed so that it is already true when onStop runs
        // for this navigation.
        leavingScreen = true;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing the flag on each resume makes a later stop from leaving the app stop the
            // music again. Errors from starting the music are printed and ignored.
            leavingScreen = false;
            MainApplication.startMusic(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Music stops only when the app is left, not when going back to the start screen.
            if (!leavingScreen) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
