/*
 * Tests the page that shows privacy or terms in a WebView, chosen by which extra the intent
 * carries. Online, it loads the matching address as it opens. Offline, it shows a dialog whose
 * positive button retries the load and whose negative button closes the page. open() builds the
 * page with the given extra. loaded() reads the last URL the WebView was asked to load.
 */
package com.rentavik.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.activities.CardHomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndTermsTest {
    static PrivacyAndTerms open(String extra) {
        CardHomeActivityTest.sounds();
        // The extra's name is also used as its value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyAndTerms.class).putExtra(extra, extra);
        return Robolectric.buildActivity(PrivacyAndTerms.class, intent).setup().get();
    }

    static String loaded(PrivacyAndTerms page) {
        return shadowOf((WebView) page.findViewById(R.id.privacyandtermsWebview)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageOnlineAndOffersRetryAndCancelOffline() {
        assertEquals("http://site-one.example/privacy_kids.php?package=brain.training.game.music&appname=Word Games", loaded(open("privacy")));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline to the page.
        shadowOf(cm).setActiveNetworkInfo(null);
        PrivacyAndTerms terms = open("termsofuse");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Nothing is loaded while offline.
        assertNull(loaded(terms));
        // The network is restored before the retry, so the positive button is expected to load the
        // terms address.
        shadowOf(cm).setActiveNetworkInfo(online);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CardHomeActivityTest.idle(10);
        assertEquals("http://site-two.example/wellness/terms.php?package=brain.training.game.music&appname=Word Games", loaded(terms));
        // The negative button is pressed on the same dialog object and must finish the page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        CardHomeActivityTest.idle(10);
        assertTrue(terms.isFinishing());
    }
}
