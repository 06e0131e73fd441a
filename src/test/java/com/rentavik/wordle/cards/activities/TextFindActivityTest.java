/*
 * Tests the letter-finding screen through Robolectric, one word at a time. start() opens the
 * screen for a one-word level. cardOf() maps a position in the target word to the card view that
 * shows that letter, through shuffledLetters. The tests then move the main looper on with idle()
 * and read the activity's fields to check three things: the cover timing, which cards are enabled,
 * and the matched letters.
 */
package com.rentavik.wordle.cards.activities;

import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFindActivityTest {
    TextFindActivity activity;
    List<View> cards;
    List<View> letters;

    /**
     * Builds the level as a JSON array holding just this word under "levelData", with level
     * "four". setup() runs the activity through to resumed, so the word is already on screen when
     * start() returns.
     */
    void start(String word) {
        CardHomeActivityTest.sounds();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFindActivity.class)
                .putExtra("level", "four").putExtra("levelData", "[\"" + word + "\"]");
        activity = Robolectric.buildActivity(TextFindActivity.class, intent).setup().get();
        // Both lists follow the same card order that shuffledLetters uses, so an index into
        // shuffledLetters picks the matching card view.
        cards = Arrays.asList(activity.cardOne, activity.cardTwo, activity.cardThree, activity.cardFour);
        letters = Arrays.asList(activity.letterOne, activity.letterTwo, activity.letterThree, activity.letterFour);
    }

    /** The first card showing the word's letter at index i. */
    View cardOf(int i) {
        // indexOf returns the first match, so a repeated letter always gives the same card. In
        // "BOOK", cardOf(1) and cardOf(2) are both the first "O" card.
        return cards.get(activity.shuffledLetters.indexOf("" + activity.targetWord.charAt(i)));
    }

    /** Taps the card showing the word's letter at index i. */
    void tapLetter(int i) {
        cardOf(i).performClick();
    }

    void assertLettersShown(boolean shown) {
        for (View letter : letters) {
            assertEquals(shown, letter.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void showsCoversAndTakesLettersInOrderThenNextWord() {
        start("WORD");
        assertEquals("WORD", activity.headText.getText().toString());
        assertLettersShown(true);
        assertFalse(activity.cardOne.isEnabled());
        // The letters stay face up until 5000 ms have passed. Until then no card is enabled.
        idle(5000);
        assertLettersShown(false);
        for (int i = 0; i < 4; i++) {
            assertTrue(cardOf(i).isEnabled());
            tapLetter(i);
        }
        // Tapping the four letters in word order fills matchedLetters to equal targetLetters.
        assertEquals(activity.targetLetters, activity.matchedLetters);
        // The word is done: no card takes a tap until the next word is covered.
        for (View card : cards) {
            assertFalse(card.isEnabled());
        }
        // After another 2100 ms the match is cleared and the letters are shown again, ready for
        // the next cover.
        idle(2100);
        assertTrue(activity.matchedLetters.isEmpty());
        assertLettersShown(true);
        idle(5000);
        assertLettersShown(false);
        assertTrue(activity.cardOne.isEnabled());
    }

    @Test
    public void letterOutOfOrderShakesShowsLettersAndRestartsWord() {
        start("WORD");
        idle(5000);
        tapLetter(0);
        // Position 2 is tapped while position 1 is expected, so only the first match stays
        // counted.
        tapLetter(2);
        assertEquals(1, activity.matchedLetters.size());
        for (View card : cards) {
            assertFalse(card.isEnabled());
        }
        // About 1700 ms after the wrong tap, the letters are turned face up again.
        idle(1700);
        assertLettersShown(true);
        // A further 2000 ms covers them again. The word restarts with no matches, and the cards
        // take taps again.
        idle(2000);
        assertLettersShown(false);
        assertTrue(activity.matchedLetters.isEmpty());
        assertTrue(activity.cardTwo.isEnabled());
        tapLetter(0);
        assertEquals(1, activity.matchedLetters.size());
    }

    @Test
    public void aTakenCardTakesNoSecondTapWhenTheNextLetterIsTheSame() {
        start("BOOK");
        idle(5000);
        tapLetter(0);
        tapLetter(1);
        // A second touch on the card already taken for position 1 adds no match.
        CardHomeActivityTest.touch(cardOf(1));
        assertEquals(2, activity.matchedLetters.size());
        // The other "O" card is found with lastIndexOf and supplies the third letter.
        CardHomeActivityTest.touch(cards.get(activity.shuffledLetters.lastIndexOf("O")));
        assertEquals(3, activity.matchedLetters.size());
    }
}
