/*
 * Holds a list of KeyframeEntry values and builds an animation from it. The first entry decides
 * whether a static or a keyframe animation is made. The property counts as static only when the
 * list holds exactly one entry and that entry is static.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import animation.BaseAnimation;
import animation.KeyframeAnimation;
import animation.StaticKeyframeAnimation;

import animatable.AnimatedProperty;

import keyframe.KeyframeEntry;

public final class KeyframeProperty implements AnimatedProperty {

    public final List<KeyframeEntry> keyframes;

    public KeyframeProperty() {
        this.keyframes = new ArrayList();
    }

    // Mode 3 starts from an empty list; any other mode keeps the given one.
    public KeyframeProperty(int mode, ArrayList keyframes) {
        // With mode 3 the list that was passed in is ignored.
        if (mode != 3) {
            this.keyframes = keyframes;
            return;
        }
        this.keyframes = new ArrayList();
    }

    @Override // animatable.AnimatedProperty
    public final List<KeyframeEntry> getKeyframes() {
        return this.keyframes;
    }

    @Override // animatable.AnimatedProperty
    public final BaseAnimation createAnimation() {
        List<KeyframeEntry> list = this.keyframes;
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return list.get(0).isStatic() ? new StaticKeyframeAnimation(list) : new KeyframeAnimation(list);
    }

    @Override // animatable.AnimatedProperty
    public final boolean isStatic() {
        List<KeyframeEntry> list = this.keyframes;
        // With two static entries this still returns false.
        if (list.size() == 1) {
            return list.get(0).isStatic();
        }
        return false;
    }
}
