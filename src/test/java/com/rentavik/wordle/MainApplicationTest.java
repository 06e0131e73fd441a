/*
 * Tests the process-wide music player kept in MainApplication. Screens start it, moving between
 * the app's own screens keeps it playing, and leaving the app stops it. It must not start when
 * music is switched off, or when it was stopped before its source was ready. playing() reads the
 * static player directly. CardHomeActivityTest.sounds() clears the player and makes every sound a
 * long clip.
 */
package com.rentavik.wordle;

import static com.rentavik.wordle.cards.activities.CardHomeActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import com.rentavik.wordle.cards.activities.CardHomeActivity;
import com.rentavik.wordle.cards.activities.CardHomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    static boolean playing() {
        // A null player means none exists yet and counts as not playing.
        return MainApplication.mediaPlayer != null && MainApplication.mediaPlayer.isPlaying();
    }

    @Test
    public void screensStartMusicAndStopItOnlyWhenTheAppIsLeft() {
        CardHomeActivityTest.sounds();
        prefs().edit().putString("gameMusic", "https://media.example/song.mp3").commit();
        ActivityController<CardHomeActivity> home = Robolectric.buildActivity(CardHomeActivity.class).setup();
        assertTrue(playing());
        // The text card launches another screen, so the stop that follows is a move inside the app
        // and the music must go on.
        home.get().textCard.performClick();
        CardHomeActivityTest.idle(150);
        home.pause().stop();
        assertTrue(playing());
        // This second pause and stop happens without launching anything, which counts as leaving
        // the app and stops the music.
        home.restart().start().resume().pause().stop();
        assertFalse(playing());

        Intent privacy = new Intent(RuntimeEnvironment.getApplication(), PrivacyAndTerms.class).putExtra("privacy", "privacy");
        ActivityController<PrivacyAndTerms> page = Robolectric.buildActivity(PrivacyAndTerms.class, privacy).setup();
        assertTrue(playing());
        // Back from the privacy page is also treated as moving within the app, so playback
        // survives the stop.
        page.get().onBackPressed();
        page.pause().stop();
        assertTrue(playing());

        MainApplication.stopMusic();
        // With isMusicON false, startMusic must not start playback.
        prefs().edit().putBoolean("isMusicON", false).commit();
        MainApplication.startMusic(RuntimeEnvironment.getApplication());
        assertFalse(playing());
    }

    @Test
    public void musicSourceIsReadiedWithoutHoldingTheScreenAndLeavingFirstKeepsItOff() {
        CardHomeActivityTest.sounds();
        // The second MediaInfo value is the preparation delay in ms, so each source needs 3000 ms
        // of looper time before it is ready.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 3000));
        long before = SystemClock.uptimeMillis();
        MainApplication.startMusic(RuntimeEnvironment.getApplication());
        // Uptime is unchanged, which shows startMusic returned without waiting for the 3000 ms
        // preparation.
        assertEquals(before, SystemClock.uptimeMillis());
        assertFalse(playing());
        CardHomeActivityTest.idle(3000);
        assertTrue(playing());

        // Stopping, starting, then stopping again before preparation ends must not let the
        // late-ready source start playing.
        MainApplication.stopMusic();
        MainApplication.startMusic(RuntimeEnvironment.getApplication());
        MainApplication.stopMusic();
        CardHomeActivityTest.idle(3000);
        assertFalse(playing());
    }
}
