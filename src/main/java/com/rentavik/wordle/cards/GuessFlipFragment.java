/*
 * Runs the letter-count card screen: a progress bar stays up until the card layout is revealed,
 * and three text cards labelled 4, 5 and 6 letters each get a click listener built with this
 * fragment. Views are looked up in onViewCreated, which must run before onResume or showCards
 * touch them. Both of those wrap their view calls in try blocks, so a null view only logs a stack
 * trace. A back-press callback registered in onCreate closes the host activity instead of popping
 * the fragment.
 */
package com.rentavik.wordle.cards;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import brain.training.game.music.R;

import listeners.BackButtonClickListener;
import listeners.FiveLetterCardClickListener;
import listeners.FourLetterCardClickListener;
import listeners.SixLetterCardClickListener;

/**
 * Screen with the 4, 5 and 6 letter cards. The cards are revealed in two places: in
 * onViewCreated when "homeData" is already stored, and in showCards.
 */
public class GuessFlipFragment extends Fragment
{

    /**
     * Set in onViewCreated and null before it; public, with no other setter.
     */
    public TextView cardLevel4Text, cardLevel5Text, cardLevel6Text;
    public ImageView backButton;
    public ProgressBar progressBar;
    public ConstraintLayout cardsLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outer try also covers building the callback, so nothing thrown during onCreate stops
        // the fragment from being created.
        try {
            // Created with true, so it is enabled when registered. Its handleOnBackPressed() calls
            // finish() on the fragment's activity.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        // getActivity() returns null once the fragment is detached; the
                        // NullPointerException that follows is caught and logged.
                        GuessFlipFragment.this.getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // This will attach the callback to the lifecycle of the fragment
            try {
                // requireActivity() throws IllegalStateException if the fragment is not attached;
                // that is caught here and no callback is registered.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If onViewCreated has not run yet these fields are null. The resulting exception is
            // caught and logged.
            cardLevel4Text.clearAnimation();
            cardLevel5Text.clearAnimation();
            cardLevel6Text.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // Hides the status bar on the host window each time the view is built. A null activity
            // is caught, and inflation still goes ahead.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_guess_flip, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        cardLevel4Text = view.findViewById(R.id.level4Card);
        cardLevel5Text = view.findViewById(R.id.level5Card);
        cardLevel6Text = view.findViewById(R.id.level6Card);
        backButton = view.findViewById(R.id.backButton);
        progressBar = view.findViewById(R.id.progressBar);
        cardsLayout = view.findViewById(R.id.cardsLayout);
        try {
            // Each label is the digit, a newline, then the localized letters string, so "5\n" plus
            // that string shows as two lines. Only Resources.NotFoundException is caught; anything
            // else propagates out of onViewCreated.
            cardLevel4Text.setText("4\n" + getResources().getString(R.string.letters));
            cardLevel5Text.setText("5\n" + getResources().getString(R.string.letters));
            cardLevel6Text.setText("6\n" + getResources().getString(R.string.letters));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Same preferences file, named after the package, that showCards opens.
        SharedPreferences prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        // The empty default makes a missing key act like an empty stored value: the progress bar
        // stays visible and the cards stay hidden until showCards runs.
        if(!prefs.getString("homeData", "").equals(""))
        {
            progressBar.setVisibility(View.GONE);
            cardsLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are attached whether or not the cards are visible yet.
        backButton.setOnClickListener(new BackButtonClickListener(this));

        cardLevel4Text.setOnClickListener(new FourLetterCardClickListener(this));

        cardLevel5Text.setOnClickListener(new FiveLetterCardClickListener(this));

        cardLevel6Text.setOnClickListener(new SixLetterCardClickListener(this));

    }

    /**
     * type is only logged and does not change the result. Repeated calls leave the same state,
     * with the progress bar gone and the cards shown.
     */
    public void showCards(String type)
    {
        Log.d("agwega", "Guess Flip: ".concat(type));
        try
        {
            getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
            progressBar.setVisibility(View.GONE);
            cardsLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
