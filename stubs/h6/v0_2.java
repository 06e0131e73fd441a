// Stand-in for the video-cache library's empty header injector (not served here).
package h6;

public final class v0_2 {
}
