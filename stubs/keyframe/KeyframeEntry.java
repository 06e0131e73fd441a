// Stand-in for Lottie's Keyframe (not served here): a start and end value; static when they are the same.
package keyframe;

public class KeyframeEntry {
    public final Object startValue;
    public final Object endValue;

    public KeyframeEntry(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        return startValue == null ? endValue == null : startValue.equals(endValue);
    }
}
