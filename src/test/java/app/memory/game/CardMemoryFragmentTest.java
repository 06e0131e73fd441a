/*
 * Plays the letter game end to end: each test starts MainActivity, taps a level card in its menu
 * and takes the CardMemoryFragment that replaces the menu in the content area. Time moves only
 * when the main looper is idled by hand, so each step waits out a known delay: 50 ms for the menu
 * to hand over, 4000 ms for the dealt letters to be covered, and 700 ms after each card tap.
 * Letters are taken by tapping covered cards in the order the current word spells them.
 */
package app.memory.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rentavik.wordle.MainActivity;
import com.rentavik.wordle.cards.GuessFlipFragment;
import com.rentavik.wordle.cards.activities.CardHomeActivityTest;
import com.rentavik.wordle.cards.activities.Level4LaunchRunnable;
import com.rentavik.wordle.cards.activities.Level6LaunchRunnable;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import brain.training.game.music.R;

@RunWith(RobolectricTestRunner.class)
public class CardMemoryFragmentTest {
    @Before
    public void sounds() {
        // Media player shadows need info for each source before they can play; this gives every
        // source a 100 ms duration and no preparation delay, so the tap sound plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Taps a level card of MainActivity's menu and returns the letter game it opens. */
    static CardMemoryFragment open(int levelCard) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuessFlipFragment menu = (GuessFlipFragment) activity.getFragmentManager().findFragmentById(R.id.guessFlipFragment);
        // The tap posts the game 50 ms later, which is why exactly 50 ms is idled before the menu
        // is checked and the game looked up.
        activity.findViewById(levelCard).performClick();
        idle(50);
        assertFalse(menu.isAdded());
        return (CardMemoryFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static String sorted(String word) {
        char[] letters = word.toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    @Test
    public void fourLetterCardDealsAWordWhoseLettersAreTakenByTaps() {
        CardMemoryFragment game = open(R.id.level4Card);
        assertEquals("four", game.levelName);
        // WORDS is text with each word in double quotes, so the word is searched for with its
        // quotes.
        assertTrue(Level4LaunchRunnable.WORDS.contains("\"" + game.currentWord + "\""));
        assertEquals(game.currentWord, game.headTextPrimary.getText().toString());
        // The four-letter level hides the fifth card.
        assertEquals(View.GONE, game.cardFive.getVisibility());
        CardView[] cards = {game.cardOne, game.cardTwo, game.cardThree, game.cardFour};
        TextView[] letters = {game.letterText1, game.letterText2, game.letterText3, game.letterText4};
        String dealt = "";
        for (TextView letter : letters) {
            dealt += letter.getText();
        }
        // Sorting both strings compares them as multisets of letters: word "bake" dealt as "keab"
        // gives "abek" both times.
        assertEquals(sorted(game.currentWord), sorted(dealt));
        // After 4000 ms the dealt letters are covered.
        idle(4000);
        // covered: each card shows its back and takes taps
        for (CardView card : cards) {
            assertTrue(card.isShown() && card.isEnabled());
        }
        assertEquals(View.GONE, game.letterText2.getVisibility());
        // a card whose letter is not the word's next one stays down
        int wrong = 0;
        // Finds the first card whose letter is not the word's first letter: word "tree" dealt as
        // "ette" stops at 0 because 'e' differs from 't'.
        while (dealt.charAt(wrong) == game.currentWord.charAt(0)) {
            wrong++;
        }
        cards[wrong].performClick();
        idle(700);
        // A wrong tap leaves the card enabled and its letter hidden, so it can still be taken
        // later.
        assertTrue(cards[wrong].isEnabled());
        assertEquals(View.GONE, letters[wrong].getVisibility());
        // each card taken in the word's order turns its own letter up and is then done
        for (int k = 0; k < 4; k++) {
            int i = takeLetter(game, cards, letters, k);
            assertFalse(cards[i].isEnabled());
            assertEquals(View.VISIBLE, letters[i].getVisibility());
            assertEquals(dealt.substring(i, i + 1), letters[i].getText().toString());
        }
        // Once all four letters are taken none remain on cards and four wait as pending letters.
        assertTrue(game.cardLetters.isEmpty());
        assertEquals(4, game.pendingLetters.size());
    }

    /** Taps a covered card that holds the word's letter at k, and returns its position. */
    static int takeLetter(CardMemoryFragment game, CardView[] cards, TextView[] letters, int k) {
        int i = 0;
        // A covered letter keeps its text while hidden, so matching on text finds the first
        // still-enabled card that holds the k-th letter; with a repeated letter this is the
        // leftmost card not yet taken.
        while (!cards[i].isEnabled() || !letters[i].getText().toString().equals("" + game.currentWord.charAt(k))) {
            i++;
        }
        cards[i].performClick();
        // 700 ms lets the turn after each tap finish before the next tap.
        idle(700);
        return i;
    }

    @Test
    public void sixthCardTurnsItsLetterUpInTheSixLetterLevel() {
        CardMemoryFragment game = open(R.id.level6Card);
        assertTrue(Level6LaunchRunnable.WORDS.contains("\"" + game.currentWord + "\""));
        CardView[] cards = {game.cardOne, game.cardTwo, game.cardThree, game.cardFour, game.cardFive, game.cardSix};
        TextView[] letters = {game.letterText1, game.letterText2, game.letterText3, game.letterText4, game.letterText5, game.letterText6};
        idle(4000);
        // The sixth card's letter is read before taps so it can be compared once the card is
        // turned up.
        String letter = game.letterText6.getText().toString();
        int k = 0;
        // Letters are taken in word order until the card taken is the sixth, at position 5; k is
        // then the index in the word of that card's letter.
        while (takeLetter(game, cards, letters, k) != 5) {
            k++;
        }
        // k + 1 of the six letters are taken, leaving 5 - k: if the sixth card held the word's
        // third letter, k is 2 and three remain.
        assertEquals(5 - k, game.cardLetters.size());
        assertFalse(game.cardSix.isEnabled());
        assertEquals(View.VISIBLE, game.letterText6.getVisibility());
        assertEquals(letter, game.letterText6.getText().toString());
        // taken once: a second touch on it takes no letter
        CardHomeActivityTest.touch(game.cardSix);
        // A touch on a card already taken leaves the count unchanged.
        assertEquals(5 - k, game.cardLetters.size());
    }

    @Test
    public void backButtonLeavesTheActivityAsTheSystemBackDoes() {
        CardMemoryFragment game = open(R.id.level5Card);
        game.backButton.performClick();
        // The back button finishes the activity rather than returning to the menu.
        assertTrue(game.getActivity().isFinishing());
    }
}
