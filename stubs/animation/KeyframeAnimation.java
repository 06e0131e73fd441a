// Stand-in for Lottie's keyframed animation (not served here).
package animation;

import java.util.List;

public class KeyframeAnimation extends BaseAnimation {
    public KeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
