/*
 * Tests the card games' home screen and provides helpers that the other tests import. prefs()
 * opens the package-named preferences, sounds() resets the shared music player and makes sounds
 * long clips, idle() runs the main looper on, touch() taps through the window, and nextStarted()
 * names the next launched activity. The tests cover the image card with and without a network, the
 * text card and exit dialog, the parents dialog's music switch and page links, and the once-a-day
 * refresh of card data.
 */
package com.rentavik.wordle.cards.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import brain.training.game.music.R;

import com.rentavik.wordle.MainApplication;
import com.rentavik.wordle.PrivacyAndTerms;

import dialogs.ExitDialog;
import dialogs.NoInternetDialog;
import dialogs.ParentsDialog;
import handlers.CardDataRefreshResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CardHomeActivityTest {
    /**
     * The preferences file is named after the package and opened in private mode, the same file
     * the other tests seed.
     */
    public static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Sound files play as on a device (every data source is a long clip), and the process-wide
     * music player starts unset, as in a fresh process.
     */
    @Before
    public void setUp() {
        sounds();
    }

    public static void sounds() {
        // Every source is a 600000 ms clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // The player is a static field that can outlive a test, so it is cleared here.
        MainApplication.mediaPlayer = null;
    }

    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** A finger's tap on the middle of view, delivered through its window as Android does. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 200x80 view at (40,100) is tapped at (140,140).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up are dispatched from the root so the hierarchy decides which view gets them.
        // A hidden view receives nothing, unlike with performClick. The up comes 50 ms after the
        // down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on the up event, so 100 ms of looper time lets the click run.
        idle(100);
    }

    static String nextStarted(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void imageCardOpensPairsGameOnlineAndNoInternetDialogOffline() {
        CardHomeActivity home = Robolectric.buildActivity(CardHomeActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.imageCard.performClick();
        // 150 ms lets any delayed launch run before checking that none happened.
        idle(150);
        // The card stays enabled offline so it can be tapped again.
        assertTrue(home.imageCard.isEnabled());
        assertEquals(null, nextStarted(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog && dialog.isShowing());

        // Retrying while still offline launches nothing and shows a new NoInternetDialog instead
        // of reusing the old one.
        dialog.findViewById(R.id.retryBtn).performClick();
        assertEquals(null, nextStarted(home));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again instanceof NoInternetDialog && again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Retrying once online dismisses the dialog, launches CardFindActivity and sets
        // launchingOtherActivity.
        again.findViewById(R.id.retryBtn).performClick();
        assertFalse(again.isShowing());
        assertEquals(CardFindActivity.class.getName(), nextStarted(home));
        assertTrue(home.launchingOtherActivity);
    }

    @Test
    public void textCardOpensTextHomeAndCloseAsksBeforeLeaving() {
        CardHomeActivity home = Robolectric.buildActivity(CardHomeActivity.class).setup().get();
        home.textCard.performClick();
        idle(150);
        assertEquals(TextHomeActivity.class.getName(), nextStarted(home));

        // The close button asks before leaving; answering no dismisses the dialog and keeps the
        // screen open.
        home.findViewById(R.id.closeBtn).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        exit.findViewById(R.id.exitNo).performClick();
        idle(10);
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // Back opens a new exit dialog; answering yes finishes the screen.
        home.onBackPressed();
        Dialog exit2 = ShadowDialog.getLatestDialog();
        assertTrue(exit2 != exit && exit2.isShowing());
        exit2.findViewById(R.id.exitYes).performClick();
        assertFalse(exit2.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void parentsDialogOpensPagesAndSwitchesMusic() {
        CardHomeActivity home = Robolectric.buildActivity(CardHomeActivity.class).setup().get();
        home.findViewById(R.id.forParents).performClick();
        Dialog parents = ShadowDialog.getLatestDialog();
        assertTrue(parents instanceof ParentsDialog && parents.isShowing());
        CheckBox music = parents.findViewById(R.id.musicSwitch);
        // The music switch starts checked, and clicking it writes isMusicON as false.
        assertTrue(music.isChecked());
        music.performClick();
        assertFalse(prefs().getBoolean("isMusicON", true));

        parents.findViewById(R.id.privacyBtn).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyAndTerms.class.getName(), page.getComponent().getClassName());
        // The privacy button launches the page with only the privacy extra.
        assertTrue(page.getStringExtra("privacy") != null && page.getStringExtra("termsofuse") == null);

        // The parents dialog is opened again so its terms button can be tried.
        home.findViewById(R.id.forParents).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.termsBtn).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("termsofuse") != null);
    }

    @Test
    public void cardDataIsRefreshedOncePerDay() {
        // Same day/month/year pattern as the seed value the screen stores.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // Nothing cached: the first fetch, and no seed written.
        CardHomeActivity home = Robolectric.buildActivity(CardHomeActivity.class).setup().get();
        assertEquals("", prefs().getString("CardFindSeed", ""));
        // Cached data and an old seed make the next creation refresh and store today's date as the
        // seed.
        prefs().edit().putString("cardGuessData", "[\"old\"]").putString("CardFindSeed", "01/01/2000").commit();
        Robolectric.buildActivity(CardHomeActivity.class).setup();
        assertEquals(today, prefs().getString("CardFindSeed", ""));

        // A successful refresh replaces the cached data with the body, and a failed one leaves it
        // as it was.
        new CardDataRefreshResponseHandler(home).onSuccess(200, null, "[\"new\"]".getBytes());
        assertEquals("[\"new\"]", prefs().getString("cardGuessData", ""));
        new CardDataRefreshResponseHandler(home).onFailure(500, null, null, new Exception());
        assertEquals("[\"new\"]", prefs().getString("cardGuessData", ""));
    }
}
