// Stand-in for the video-cache library's caching proxy server; with no local proxy running, getProxyUrl(url) hands back the URL itself, which the player opens directly (not served here).
package com.danikula.videocache;

public final class HttpProxyCacheServer {
    public HttpProxyCacheServer(Config config) {
    }

    /** The URL the player should open for the given source URL. */
    public String getProxyUrl(String url) {
        return url;
    }
}
