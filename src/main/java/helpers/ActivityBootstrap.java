package helpers;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Per-screen request set-up: the HTTP client and the query that names this app to its servers.
 */
public final class ActivityBootstrap {
    public final Activity activity;
    public AsyncHttpClient client = new AsyncHttpClient();

    public ActivityBootstrap(Activity activity) {
        this.activity = activity;
    }

    /** The query without its leading "?", for URLs that already end in "?". */
    public String getQueryParams() {
        return "package=" + activity.getPackageName();
    }

    /** The same query opening the query part of a URL. */
    public String getQueryString() {
        return "?" + getQueryParams();
    }
}
