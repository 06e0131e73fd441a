/*
 * Shows three level cards for four-, five- and six-letter words and keeps the app's background
 * music playing while the player moves between screens. The cards layout is shown and the progress
 * bar removed only when the stored homeData string is non-empty. Each card gets its own click
 * listener, which bounces the card and launches its level. The leavingScreen flag links the
 * lifecycle methods: every in-app navigation sets it, onStop stops the music only when it is
 * false, and onResume clears it and restarts the music if nothing is playing.
 */
package com.rentavik.wordle.cards.activities;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.ActivityBootstrap;
import helpers.SoundHelper;

import brain.training.game.music.R;

import com.rentavik.wordle.MainApplication;

public class TextHomeActivity extends AppCompatActivity {
    public TextView level4Card, level5Card, level6Card;
    public ImageView backButton;
    public ProgressBar progressBar;
    public ConstraintLayout cardsLayout;

    /**
     * The card listeners read homeData from this. It is the same package-named private file that
     * onCreate checks directly.
     */
    public SharedPreferences preferences;
    /**
     * True while navigation inside the app is under way. When it is false, a stop means the app is
     * leaving the foreground for some other reason, and the music is stopped.
     */
    public boolean leavingScreen = false;


    @Override
    public final void onBackPressed() {
        leavingScreen = true;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle save) {
        // force landscape orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(save);

        // setting content view and hiding notification bar
        setContentView(R.layout.fragment_guess_flip);
        try {
            View decorView = getWindow().getDecorView();
            // Hides the status bar. If this fails, the error is logged and setup continues.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ActivityBootstrap(this);

        // extracting the preferences
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // initialising variables
        level4Card = findViewById(R.id.level4Card);
        level5Card = findViewById(R.id.level5Card);
        level6Card = findViewById(R.id.level6Card);
        backButton = findViewById(R.id.backButton);
        progressBar = findViewById(R.id.progressBar);
        cardsLayout = findViewById(R.id.cardsLayout);

        // putting text in the cards
        try {
            // Puts the letter count on its own line above the localised "letters" string, for
            // example "4", a newline, then that string.
            level4Card.setText("4\n" + getResources().getString(R.string.letters));
            level5Card.setText("5\n" + getResources().getString(R.string.letters));
            level6Card.setText("6\n" + getResources().getString(R.string.letters));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // if homeData is present then display the cardsLayout else retain the progress bar
        if(!getSharedPreferences(getPackageName(),MODE_PRIVATE).getString("homeData","").equals("")){
            progressBar.setVisibility(View.GONE);
            cardsLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                // play tap sound
                try {
                    SoundHelper.playOnce(TextHomeActivity.this, R.raw.tap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    leavingScreen = true;
                    // onBackPressed also sets leavingScreen, so going back keeps the music running
                    // on the previous screen.
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // listeners for cards
        level4Card.setOnClickListener(new Level4CardClickListener(this));
        level5Card.setOnClickListener(new Level5CardClickListener(this));
        level6Card.setOnClickListener(new Level6CardClickListener(this));
    }

    @Override
    public final void onResume(){
        super.onResume();
        try {
            // A bounce started by a card listener may still be applied when the player returns
            // from a level. Clearing all three cards shows them at rest.
            level4Card.clearAnimation();
            level5Card.clearAnimation();
            level6Card.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // Reset on every return, so that a later stop caused by leaving the app turns the
            // music off.
            leavingScreen = false;
            // Music starts when no player exists yet or the existing one is not playing, so
            // returning from a level does not start a second track.
            if (MainApplication.mediaPlayer == null || !MainApplication.mediaPlayer.isPlaying()){
                MainApplication.startMusic(this);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop(){
        super.onStop();
        try {
            // Stops caused by a card launch or by going back keep the music; any other stop, such
            // as switching apps, silences it.
            if (!leavingScreen) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
