// Stand-in for the video-cache library's caching proxy server; with no local proxy running, c(url) hands back the URL itself, which the player opens directly (not served here).
package f3;

public final class f_2 {
    public f_2(c_2 config) {
    }

    /** The URL the player should open for the given source URL. */
    public String c(String url) {
        return url;
    }
}
