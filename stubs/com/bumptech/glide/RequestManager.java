// Stand-in for Glide's RequestManager: m(url) starts a request for the image at that URL.
package com.bumptech.glide;

import android.app.Activity;

public final class RequestManager {
    /** The requests for the given activity. */
    public RequestManager c(Activity activity) {
        return this;
    }

    public RequestBuilder m(String url) {
        return new RequestBuilder(url);
    }
}
