/*
 * Shows the start screen and sends an HTTP request at creation whose response goes to
 * MusicUrlResponseHandler. The start button opens FiveLetter. Like FiveLetter, it starts the
 * shared music in onResume and stops it in onStop unless leavingScreen is set, which the button
 * does before launching so the music carries on into the game.
 */
package com.rentavik.wordle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.wordle.ui.MusicUrlResponseHandler;

import brain.training.game.music.R;

import com.loopj.android.http.AsyncHttpClient;

/** The five-letter game's start screen. */
public class StartActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    /** Set before FiveLetter is started so onStop leaves the shared music running. */
    public boolean leavingScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The preferences file MainApplication.startMusic reads "gameMusic" from.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        try {
            // The request is asynchronous, so onCreate goes on without waiting, and only errors
            // thrown while sending it are caught here.
            new AsyncHttpClient().get("https://music.example/app/iOS/music.php?appname=coloring.book.apps.kids",
                    new MusicUrlResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leavingScreen = true;
                startActivity(new Intent(StartActivity.this, FiveLetter.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing the flag on return from the game means leaving the app from this screen
            // stops the music again.
            leavingScreen = false;
            MainApplication.startMusic(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (!leavingScreen) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
