package com.rentavik.wordle;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

/** The five-letter game's start screen. */
public class StartActivity extends AppCompatActivity {
    public SharedPreferences prefs;
}
