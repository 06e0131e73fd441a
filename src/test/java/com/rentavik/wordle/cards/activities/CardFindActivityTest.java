/*
 * Tests the activity version of the pairs game. start() caches three image URLs and opens it. Each
 * of the three image indices is dealt into two of the six slots, and cards stay disabled through a
 * preview of up to 6500 ms. After that, picks, matches and a new round are played. It also checks
 * that a wrong pair blocks all taps until it is turned back, and that a matched card ignores taps.
 * With nothing cached, the game waits for its first fetch handler. cards lists the views in the
 * same slot order as slotCardIndexes and slotFlipped.
 */
package com.rentavik.wordle.cards.activities;

import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.idle;
import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.prefs;
import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardFindActivityTest {
    CardFindActivity activity;
    List<View> cards;

    void start() {
        CardHomeActivityTest.sounds();
        // Three URLs, exactly one for each pair in a round.
        prefs().edit().putString("cardGuessData", "[\"https://images.example/a.png\",\"https://images.example/b.png\",\"https://images.example/c.png\"]").commit();
        activity = Robolectric.buildActivity(CardFindActivity.class).setup().get();
        cards = Arrays.asList(activity.cardOne, activity.cardTwo, activity.cardThree, activity.cardFour, activity.cardFive, activity.cardSix);
    }

    /** The slots holding image index value, in slot order. */
    int[] pair(int value) {
        int first = activity.slotCardIndexes.indexOf(value);
        return new int[]{first, activity.slotCardIndexes.lastIndexOf(value)};
    }

    @Test
    public void dealsThreePairsPreviewsThenPlaysToANewRound() {
        start();
        assertEquals(Collections.frequency(activity.slotCardIndexes, 0), 2);
        assertEquals(Collections.frequency(activity.slotCardIndexes, 1), 2);
        assertEquals(Collections.frequency(activity.slotCardIndexes, 2), 2);
        // Cards stay disabled during the preview.
        assertFalse(activity.cardOne.isEnabled());
        idle(6500);
        for (View card : cards) {
            assertTrue(card.isEnabled());
        }
        for (int value = 0; value < 3; value++) {
            int[] slots = pair(value);
            cards.get(slots[0]).performClick();
            cards.get(slots[1]).performClick();
            // 1000 ms lets the match be handled before both slots are read as flipped.
            idle(1000);
            assertEquals(1, (int) activity.slotFlipped.get(slots[0]));
            assertEquals(1, (int) activity.slotFlipped.get(slots[1]));
        }
        // A further 1000 ms after the third pair lets the round end and a new one be dealt.
        idle(1000);
        // New round: all face down again and waiting for the preview.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), activity.slotFlipped);
        assertFalse(activity.cardOne.isEnabled());
        idle(6500);
        assertTrue(activity.cardOne.isEnabled());
    }

    @Test
    public void wrongPairBlocksTapsThenTurnsBackAndMatchedCardIgnoresTaps() {
        start();
        idle(6500);
        int[] a = pair(0);
        int[] b = pair(1);
        // The first two taps make a right pair. The next two are b[0] and a card of value 2, which
        // is a wrong pair, after which every card, matched ones included, refuses taps.
        cards.get(a[0]).performClick();
        cards.get(a[1]).performClick();
        cards.get(b[0]).performClick();
        cards.get(pair(2)[0]).performClick();
        for (View card : cards) {
            assertFalse(card.isEnabled());
        }
        // 2500 ms turns the wrong pair back, leaves the matched pair up and returns firstPickSlot
        // to 100.
        idle(2500);
        assertEquals(0, (int) activity.slotFlipped.get(b[0]));
        assertEquals(0, (int) activity.slotFlipped.get(pair(2)[0]));
        assertEquals(1, (int) activity.slotFlipped.get(a[0]));
        assertEquals(100, activity.firstPickSlot);
        assertTrue(cards.get(b[0]).isEnabled());

        // A tap on a matched card is not a pick.
        cards.get(a[0]).performClick();
        assertEquals(100, activity.firstPickSlot);
    }

    @Test
    public void nothingCachedNoCardTakesTapsUntilTheFetchedDataIsDealt() throws Exception {
        CardHomeActivityTest.sounds();
        activity = Robolectric.buildActivity(CardFindActivity.class).setup().get();
        cards = Arrays.asList(activity.cardOne, activity.cardTwo, activity.cardThree, activity.cardFour, activity.cardFive, activity.cardSix);
        // Without cached data, neither the countdown nor any card is shown.
        assertFalse(activity.countDownView.isShown());
        for (View card : cards) {
            assertFalse(card.isShown());
            touch(card);
        }
        // Touches on hidden cards leave firstPickSlot at 100 and the activity running.
        assertEquals(100, activity.firstPickSlot);
        assertFalse(activity.isFinishing());
        // The server's answer, through the activity's own first-fetch handler (its first
        // anonymous AsyncHttpResponseHandler).
        AsyncHttpResponseHandler handler = null;
        // Anonymous classes are named Outer$1, Outer$2 and so on. The loop tries them in order and
        // builds the first that extends AsyncHttpResponseHandler. If none does, Class.forName ends
        // the loop with ClassNotFoundException.
        for (int n = 1; handler == null; n++) {
            Class<?> type = Class.forName(CardFindActivity.class.getName() + "$" + n);
            if (AsyncHttpResponseHandler.class.isAssignableFrom(type)) {
                // An anonymous inner class's constructor takes its enclosing activity and is not
                // public, hence setAccessible.
                java.lang.reflect.Constructor<?> make = type.getDeclaredConstructor(CardFindActivity.class);
                make.setAccessible(true);
                handler = (AsyncHttpResponseHandler) make.newInstance(activity);
            }
        }
        // The same three URLs as start() uses, now arriving through the handler.
        handler.onSuccess(200, null, "[\"https://images.example/a.png\",\"https://images.example/b.png\",\"https://images.example/c.png\"]".getBytes());
        // Index 1 sitting in two slots shows that the response was dealt.
        assertEquals(2, Collections.frequency(activity.slotCardIndexes, 1));
        idle(6500);
        int[] slots = pair(0);
        // Real window touches, so the pair turns up only if the dealt cards are shown and enabled.
        touch(cards.get(slots[0]));
        touch(cards.get(slots[1]));
        assertEquals(1, (int) activity.slotFlipped.get(slots[0]));
        assertEquals(1, (int) activity.slotFlipped.get(slots[1]));
    }
}
