// Stand-in for the video-cache library's MD5 cache-file name generator (not served here).
package u6;

public final class b_2 {
}
