/*
 * Handles the HTTP reply that carries the game music address. The body is read as a JSON array,
 * and the url string of its first object is saved under gameMusic in the start screen's
 * preferences. Start, retry and failure callbacks do nothing, so a failed request leaves any
 * earlier saved value as it was.
 */
package app.wordle.ui;

import android.util.Log;

import com.rentavik.wordle.StartActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MusicUrlResponseHandler extends AsyncHttpResponseHandler {

    public final StartActivity activity;

    public MusicUrlResponseHandler(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] content) {
        try {
            JSONArray array = new JSONArray(new String(content));
            // An empty array, or a first object with no url key, stores nothing; a body that is
            // not a JSON array ends in the catch below.
            if (array.length() > 0) {
                JSONObject entry = array.getJSONObject(0);
                if (entry.has("url")) {
                    activity.prefs.edit().putString("gameMusic", entry.getString("url")).apply();
                    Log.d("agemusicget", activity.prefs.getString("gameMusic", "haha"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(int code, Header[] headers, byte[] content, Throwable error) {
    }

    @Override
    public void onRetry(int retryNo) {
    }
}
