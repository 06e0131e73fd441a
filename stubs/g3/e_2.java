// Stand-in for the video-cache library's disk-usage policy (not served here).
package g3;

public final class e_2 {
}
