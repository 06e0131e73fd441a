/*
 * Drives the five-letter word game only through its on-screen keys. Typing fills the current row,
 * Enter colours a full row and its keys and locks it, and a right guess or six wrong ones show the
 * result panel. Closing the panel starts a new game. setUp pins the answer to BOOKS so that
 * expected() can work out each tile's colour. enter() runs the main looper on so delayed work
 * after Enter has finished before anything is checked.
 */
package com.rentavik.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.wordle.ui.MusicUrlResponseHandler;

import brain.training.game.music.R;

import cz.msebera.android.httpclient.Header;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FiveLetterTest {
    /**
     * A fresh activity is built for each test by setUp.
     */
    private FiveLetter game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(FiveLetter.class).setup().get();
        // The answer is a random pick; the tests play against a known one typed with lettered keys.
        game.answerWord = "BOOKS";
        // The letter list is cleared and refilled together with answerWord so that both agree on
        // BOOKS.
        game.answerLetters.clear();
        game.answerLetters.addAll(Arrays.asList("B", "O", "O", "K", "S"));
    }

    private void type(String letters) {
        // Each character must be a key in game.keys; a character with no key gives null and the
        // click throws.
        for (char c : letters.toCharArray()) {
            game.keys.get(String.valueOf(c)).performClick();
        }
    }

    private void enter() {
        game.findViewById(R.id.keyEnter).performClick();
        // Results of Enter are read only after 2500 ms of main-looper time, so anything the game
        // posts with a delay has run.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
    }

    private static int square(View view) {
        // Reads the drawable resource id the background was inflated from, which can be compared
        // with the green, yellow and grey square ids.
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The colour the game's rule gives letter i of the guess against BOOKS. */
    private static int expected(String guess, int i) {
        char c = guess.charAt(i);
        // Green for the same letter in the same place, else yellow if the letter is anywhere in
        // BOOKS, else grey. For BOSKZ that gives green, green, yellow (S is only at the end of
        // BOOKS), green, grey. Repeats are not counted, so an extra O would still be yellow.
        return "BOOKS".charAt(i) == c ? R.drawable.green_square
                : "BOOKS".indexOf(c) >= 0 ? R.drawable.yellow_square : R.drawable.grey_square;
    }

    @Test
    public void startScreenStoresMusicUrlAndOpensGame() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The handler is fed a one-element JSON array directly, with no request made; its url
        // field should be stored under "gameMusic".
        new MusicUrlResponseHandler(start).onSuccess(200, new Header[0], "[{\"url\":\"https://music.example/a.mp3\"}]".getBytes());
        assertEquals("https://music.example/a.mp3",
                start.getSharedPreferences(start.getPackageName(), 0).getString("gameMusic", ""));
        start.findViewById(R.id.startButton).performClick();
        assertEquals(FiveLetter.class.getName(), Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typingFillsFirstRowEraseRemovesLastAndSixthLetterIsRefused() {
        // Only five letters fit a row, so the sixth, D, is dropped and row two stays empty.
        type("BOSKZD");
        assertEquals(Arrays.asList("B", "O", "S", "K", "Z"), game.rowOneLetters);
        assertEquals("Z", game.rowOneTile5.getText().toString());
        assertEquals("", game.rowTwoTile1.getText().toString());
        game.findViewById(R.id.keyErase).performClick();
        assertEquals(Arrays.asList("B", "O", "S", "K"), game.rowOneLetters);
        assertEquals("", game.rowOneTile5.getText().toString());
    }

    @Test
    public void enterColoursFullRowMarksKeysAndLocksIt() {
        // With four letters Enter must not submit: setOne stays false and the first tile is not
        // coloured green.
        type("BOSK");
        enter();
        assertFalse(game.prefs.getBoolean("setOne", false));
        assertNotEquals(R.drawable.green_square, square(game.rowOneTile1));
        type("Z");
        enter();
        assertTrue(game.prefs.getBoolean("setOne", false));
        TextView[] tiles = game.tiles()[0];
        for (int i = 0; i < 5; i++) {
            assertEquals(expected("BOSKZ", i), square(tiles[i]));
        }
        // Keys take their letter's colour from the row: B green, S yellow and Z grey.
        assertEquals(R.drawable.green_square, square(game.keys.get("B")));
        assertEquals(R.drawable.yellow_square, square(game.keys.get("S")));
        assertEquals(R.drawable.grey_square, square(game.keys.get("Z")));
        // The locked row is neither erased nor typed into: both go to row two.
        type("D");
        game.findViewById(R.id.keyErase).performClick();
        assertEquals(5, game.rowOneLetters.size());
        assertTrue(game.rowTwoLetters.isEmpty());
    }

    @Test
    public void rightGuessShowsTriesAndPanel() {
        type("BOSKZ");
        enter();
        // A wrong first guess leaves the result panel hidden.
        assertEquals(View.GONE, game.popupPanel.getVisibility());
        type("BOOKS");
        enter();
        // Solving on the second row shows the tries as "2/6".
        assertEquals("2/6", game.scoreText.getText().toString());
        assertEquals(View.VISIBLE, game.popupPanel.getVisibility());
        assertEquals(View.VISIBLE, game.popupBackground.getVisibility());
    }

    @Test
    public void sixWrongRowsAreEachColouredThenAnswerAndPanelShow() {
        // None of these equals BOOKS, so all six rows are wrong; each row's tiles are checked
        // right after its own Enter.
        String[] guesses = {"BOSKZ", "SKOBD", "OBMKS", "KOOBS", "ZOOKB", "BOOSK"};
        for (int r = 0; r < 6; r++) {
            type(guesses[r]);
            enter();
            TextView[] tiles = game.tiles()[r];
            for (int i = 0; i < 5; i++) {
                assertEquals("row " + (r + 1) + " tile " + (i + 1), expected(guesses[r], i), square(tiles[i]));
            }
        }
        // After the sixth wrong row the title reads WORD, the score text shows the answer instead
        // of a try count, and the status view is hidden.
        assertEquals("WORD", game.titleText.getText().toString());
        assertEquals("BOOKS", game.scoreText.getText().toString());
        assertEquals(View.GONE, game.statusView.getVisibility());
        assertEquals(View.VISIBLE, game.popupPanel.getVisibility());
    }

    @Test
    public void closingPanelHidesItAndStartsNewGame() {
        type("BOOKS");
        enter();
        game.findViewById(R.id.closeButton).performClick();
        // 1000 ms lets the close run its delayed work before the panel and the new game are
        // checked.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, game.popupPanel.getVisibility());
        assertEquals(View.GONE, game.popupBackground.getVisibility());
        assertFalse(game.prefs.getBoolean("setOne", false));
        // The new answer is a random pick, so only its length is checked.
        assertEquals(5, game.answerWord.length());
        // The typed letter lands in row one's first tile, which shows the rows were reset.
        type("D");
        assertEquals(Arrays.asList("D"), game.rowOneLetters);
        assertEquals("D", game.rowOneTile1.getText().toString());
        assertEquals("", game.rowOneTile2.getText().toString());
    }
}
