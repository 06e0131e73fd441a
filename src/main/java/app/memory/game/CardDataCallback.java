package app.memory.game;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rentavik.wordle.cards.CardFindFragment;

import cz.msebera.android.httpclient.Header;

/**
 * Card data response for the pairs fragment: stored under "cardGuessData", then a non-empty body
 * starts the round. A failure changes nothing.
 */
public final class CardDataCallback extends AsyncHttpResponseHandler {
    public final CardFindFragment fragment;

    public CardDataCallback(CardFindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String body = new String(response);
        fragment.getActivity().getSharedPreferences(fragment.getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putString("cardGuessData", body).apply();
        if (!body.isEmpty()) {
            fragment.loadCardImages(body);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) { }
}
