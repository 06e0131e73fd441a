// Stand-in for Lottie's static keyframe animation (not served here).
package animation;

import java.util.List;

public class StaticKeyframeAnimation extends BaseAnimation {
    public StaticKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
