/*
 * On a fresh launch, the main activity's menu fragment shows all three level cards, with the
 * six-letter card labelled on two lines, and its back button finishes the activity.
 */
package com.rentavik.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rentavik.wordle.cards.GuessFlipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brain.training.game.music.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void freshInstallShowsTheLevelCardsAndBackLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is found by its id through getFragmentManager, the platform fragment manager,
        // not a support one.
        GuessFlipFragment menu = (GuessFlipFragment) activity.getFragmentManager().findFragmentById(R.id.guessFlipFragment);
        assertTrue(menu.cardLevel4Text.isShown() && menu.cardLevel5Text.isShown() && menu.cardLevel6Text.isShown());
        assertEquals("6\nletters", menu.cardLevel6Text.getText().toString());
        assertEquals(View.VISIBLE, menu.backButton.getVisibility());
        menu.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
