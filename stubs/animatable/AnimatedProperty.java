// Stand-in for Lottie's AnimatableValue (not served here).
package animatable;

import animation.BaseAnimation;

import java.util.List;

import keyframe.KeyframeEntry;

public interface AnimatedProperty {
    List<KeyframeEntry> getKeyframes();

    BaseAnimation createAnimation();

    boolean isStatic();
}
