package helpers;

import android.view.View;

/** Card animations shared by the card screens. */
public final class CardAnimationHelper {
    /** Animates the view's scale to (scaleX, scaleY) over the given time. */
    public static void scaleTo(View view, float scaleX, float scaleY, long durationMs) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(durationMs).start();
    }
}
