/*
 * Handles a tap on the four-letter card: it plays the tap sound, then schedules
 * Level4LaunchRunnable 50 ms later and starts the card's bounce animation. The sound has its own
 * try block, so a playback error cannot stop the launch.
 */
package com.rentavik.wordle.cards.activities;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brain.training.game.music.R;

import helpers.SoundHelper;

import org.json.JSONObject;

public final class Level4CardClickListener implements View.OnClickListener {
    public final TextHomeActivity home;

    public Level4CardClickListener(TextHomeActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {

        try {
            // play tap sound
            SoundHelper.playOnce(home, R.raw.tap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // if homeData is present, parse it as JSON
            if (!home.preferences.getString("homeData", "").equals("")) {
                // If homeData is not valid JSON, this constructor throws and control jumps to the
                // catch below. In that case neither the launch nor the bounce happens.
                String homeData = home.getSharedPreferences(home.getPackageName(), Context.MODE_PRIVATE).getString("homeData", "");
                JSONObject jsonHomeData = new JSONObject(homeData);
            }

            // delayed action
            Handler handler = new Handler();
            // The no-argument Handler posts to the calling thread's looper, which is the UI thread
            // here. Because of the delay, the bounce below starts before the level opens.
            handler.postDelayed(new Level4LaunchRunnable(Level4CardClickListener.this), 50);

            // loading animation
            Animation animation = AnimationUtils.loadAnimation(home, R.anim.bounce_anim);
            home.level4Card.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
