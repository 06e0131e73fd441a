/*
 * Runnable that makes the activity's popup panel and its background visible, then slides the panel
 * in with the push_up_in animation.
 */
package app.wordle.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import com.rentavik.wordle.FiveLetter;

public final class GameLostAction implements Runnable {

    public final FiveLetter activity;

    public GameLostAction(FiveLetter activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {

        // Both views are made visible before the animation starts, so the panel is drawn for the
        // whole slide.
        activity.popupPanel.setVisibility(View.VISIBLE);
        activity.popupBackground.setVisibility(View.VISIBLE);
        Animation revealAnim = AnimationUtils.loadAnimation(activity, R.anim.push_up_in);
        activity.popupPanel.startAnimation(revealAnim);
    }
}
