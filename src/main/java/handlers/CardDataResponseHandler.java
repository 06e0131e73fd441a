/*
 * Receives the card data HTTP response and saves its body as a string in the app's private
 * preferences file, which is named after the package. The refresh handler reuses this behaviour
 * unchanged.
 */
package handlers;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rentavik.wordle.cards.activities.CardHomeActivity;

import cz.msebera.android.httpclient.Header;

/**
 * Stores the card data response under "cardGuessData" for the card screens; a failure changes
 * nothing.
 */
public class CardDataResponseHandler extends AsyncHttpResponseHandler {
    public final CardHomeActivity activity;

    public CardDataResponseHandler(CardHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        try {
            // new String decodes the bytes with the platform default charset. apply() updates the
            // in-memory preferences at once and writes them to disk in the background.
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("cardGuessData", new String(response)).apply();
        } catch (Exception e) {
            // A null body makes new String throw. It is caught here, so the previously stored data
            // stays.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) { }
}
