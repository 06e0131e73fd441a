// Stand-in for the video-cache library's logger holder (not served here).
package f3;

public final class q_2 {
    public static final qa.b_2 a = new qa.b_2();
}
