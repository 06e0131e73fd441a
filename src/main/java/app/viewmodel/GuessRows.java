package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import animation.BaseAnimation;
import animation.KeyframeAnimation;
import animation.StaticKeyframeAnimation;

import animatable.AnimatedProperty;

import keyframe.KeyframeEntry;

public final class GuessRows implements AnimatedProperty {

    public final List<KeyframeEntry> rows;

    public GuessRows() {
        this.rows = new ArrayList();
    }

    // Mode 3 starts from an empty list; any other mode keeps the given one.
    public GuessRows(int mode, ArrayList rows) {
        if (mode != 3) {
            this.rows = rows;
            return;
        }
        this.rows = new ArrayList();
    }

    @Override // animatable.AnimatedProperty
    public final List<KeyframeEntry> getKeyframes() {
        return this.rows;
    }

    @Override // animatable.AnimatedProperty
    public final BaseAnimation createAnimation() {
        List<KeyframeEntry> list = this.rows;
        return list.get(0).isStatic() ? new StaticKeyframeAnimation(list) : new KeyframeAnimation(list);
    }

    @Override // animatable.AnimatedProperty
    public final boolean isStatic() {
        List<KeyframeEntry> list = this.rows;
        if (list.size() == 1) {
            return ((KeyframeEntry) list.get(0)).isStatic();
        }
        return false;
    }
}
