// Stand-in for the video-cache library's total-size limit (bytes) (not served here).
package g3;

public final class f_2 {
    public final long maxSize;

    public f_2(long maxSize) {
        this.maxSize = maxSize;
    }
}
