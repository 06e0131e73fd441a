/*
 * Shows the main layout when this activity is created; nothing else happens here.
 */
package com.rentavik.wordle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import brain.training.game.music.R;

public final class MainActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }
}
