/*
 * Opens the home screen on a fresh install and checks the level cards for 4, 5 and 6 letters. It
 * then taps the 5-letter card and reads the next started Intent. That Intent should target
 * TextFindActivity with level "five" and the word list from Level5LaunchRunnable.
 */
package com.rentavik.wordle.cards.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextHomeActivityTest {
    @Test
    public void freshInstallShowsLevelCardsThatOpenTheirWords() {
        CardHomeActivityTest.sounds();
        TextHomeActivity home = Robolectric.buildActivity(TextHomeActivity.class).setup().get();
        assertTrue(home.level4Card.isShown() && home.level5Card.isShown() && home.level6Card.isShown());
        assertEquals("5\nletters", home.level5Card.getText().toString());
        home.level5Card.performClick();
        // The launch is not checked at once after the click. The looper is first moved on 50 ms,
        // and only then is the started Intent read.
        CardHomeActivityTest.idle(50);
        Intent level = shadowOf(home).getNextStartedActivity();
        assertEquals(TextFindActivity.class.getName(), level.getComponent().getClassName());
        assertEquals("five", level.getStringExtra("level"));
        // The word list passed on must be exactly Level5LaunchRunnable.WORDS.
        assertEquals(Level5LaunchRunnable.WORDS, level.getStringExtra("levelData"));
        assertTrue(home.leavingScreen);
    }
}
