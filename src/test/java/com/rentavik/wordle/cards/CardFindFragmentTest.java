/*
 * Tests the pairs game fragment hosted in MainActivity. From cached image URLs it deals three
 * pairs into six slots and shows them during a preview. After that, taps turn cards: wrong pairs
 * are turned back, right pairs stay up, and a new round is dealt once all six are up. With nothing
 * cached, no card takes a tap until a response passed to CardDataCallback is stored and dealt.
 * showMain caches four URLs under "cardGuessData" before each test, and show() swaps a new
 * fragment into the content view.
 */
package com.rentavik.wordle.cards;

import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.memory.game.CardDataCallback;

import com.rentavik.wordle.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CardFindFragmentTest {
    /**
     * Four image URLs, one more than the three pairs a round deals.
     */
    static final String URLS = "[\"https://games.example/0.png\",\"https://games.example/1.png\",\"https://games.example/2.png\",\"https://games.example/3.png\"]";

    MainActivity activity;
    SharedPreferences prefs;

    @Before
    public void showMain() {
        // Every sound is a 100 ms clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putString("cardGuessData", URLS).commit();
    }

    CardFindFragment show() {
        CardFindFragment game = new CardFindFragment();
        // commitNow attaches the fragment at once, so its views and fields can be used as soon as
        // show returns.
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, game).commitNow();
        return game;
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void cachedResponseDealsThreePairsThatTapsPlayToTheEnd() {
        CardFindFragment game = show();
        ArrayList<Integer> values = new ArrayList<>(game.cardIndices);
        for (int value : values) {
            // Each dealt value must occur exactly twice, which makes the six cards three pairs.
            assertEquals(2, Collections.frequency(values, value));
        }
        // 5000 ms takes the game past its preview, so the cards are shown and tappable.
        idle(5000);
        View[] cards = {game.cardOne, game.cardTwo, game.cardThree, game.cardFour, game.cardFive, game.cardSix};
        assertTrue(game.cardSix.isShown() && game.cardSix.isEnabled());
        // a wrong pair is shaken and turned back
        int other = values.get(1).equals(values.get(0)) ? 2 : 1;
        cards[0].performClick();
        cards[other].performClick();
        // While the wrong pair is up, other cards such as cardThree refuse taps.
        assertFalse(game.cardThree.isEnabled());
        idle(2000);
        // After 2000 ms both wrong cards are face down again (state 0) and taps are allowed again.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), game.cardStates);
        assertTrue(game.cardThree.isEnabled());
        // each right pair stays up; the last one ends the round and a new one is dealt
        for (int slot = 0; slot < 6; slot++) {
            if (game.cardStates.get(slot) == 0) {
                cards[slot].performClick();
                cards[values.lastIndexOf(values.get(slot))].performClick();
                idle(700);
            }
        }
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1), game.cardStates);
        // 2000 ms after the last pair, a new round is face down and its cards are disabled for the
        // next preview.
        idle(2000);
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), game.cardStates);
        assertFalse(game.cardOne.isEnabled());
    }

    @Test
    public void nothingCachedNoCardTakesTapsUntilTheServerResponseIsStoredAndDealt() {
        prefs.edit().remove("cardGuessData").commit();
        CardFindFragment game = show();
        View[] cards = {game.cardOne, game.cardTwo, game.cardThree, game.cardFour, game.cardFive, game.cardSix};
        // Neither the countdown nor any card is shown while nothing is cached.
        assertFalse(game.countDownView.isShown());
        for (View card : cards) {
            assertFalse(card.isShown());
            // touch() goes through the window, so a hidden card gets no event, which performClick
            // would bypass.
            touch(card);
        }
        // The touches record no pick: firstPickValue keeps 100 and the host activity is not
        // finishing.
        assertEquals(100, game.firstPickValue);
        assertFalse(activity.isFinishing());
        String body = "[\"https://games.example/a.png\",\"https://games.example/b.png\",\"https://games.example/c.png\",\"https://games.example/d.png\",\"https://games.example/e.png\"]";
        // The callback is called directly with five URLs; it must store the exact body and deal
        // six cards from it.
        new CardDataCallback(game).onSuccess(200, null, body.getBytes());
        assertEquals(body, prefs.getString("cardGuessData", ""));
        assertEquals(5, game.imageUrls.length());
        assertEquals(6, game.cardIndices.size());
        idle(5000);
        touch(cards[0]);
        // After the preview, touching slot 0 and the last slot holding its value turns that pair
        // up.
        touch(cards[game.cardIndices.lastIndexOf(game.cardIndices.get(0))]);
        assertEquals(1, (int) game.cardStates.get(0));
    }
}
