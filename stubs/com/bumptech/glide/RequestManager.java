// Stand-in for Glide's RequestManager: m(url) starts a request for the image at that URL.
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder m(String url) {
        return new RequestBuilder(url);
    }
}
