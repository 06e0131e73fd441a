// Stand-in for Lottie's LottieAnimationView (Lottie needs androidx, which is not served here): an image
// view whose playAnimation() plays a plain placeholder animation in place of the Lottie one: its image appears,
// grows from half size and is gone again when the play ends, as a one-shot animation ends blank.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the animation. */
    public void playAnimation() {
        animate().cancel();
        setAlpha(1f);
        setScaleX(0.5f);
        setScaleY(0.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(1000).withEndAction(() -> setAlpha(0f)).start();
    }
}
