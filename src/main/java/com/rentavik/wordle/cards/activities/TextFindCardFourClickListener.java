/*
 * Handles a tap on card four (index 3): it plays the tap clip, flips the card up and checks its
 * letter against the next letter of the word. A hit is recorded and may finish the word; a miss
 * locks all cards and posts the shake at 700 ms, CardFourRestoreRunnable at 1000 ms and the reset
 * at 3000 ms.
 */
package com.rentavik.wordle.cards.activities;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import brain.training.game.music.R;

import java.util.ArrayList;

public final class TextFindCardFourClickListener implements View.OnClickListener {
    public final TextFindActivity activity;

    public TextFindCardFourClickListener(TextFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextFindActivity activity = this.activity;
        try {
            MediaPlayer mediaPlayer = activity.tapPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            activity.tapPlayer = MediaPlayer.create(activity, R.raw.tap);
            activity.tapPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.revealCard(3);

        // matchedLetters.size() is the index of the expected letter. With "GARDEN" and [G, A, R]
        // picked, charAt(3) is "D", so this card must show "D". The comparison is by string, so
        // when a letter repeats, any card bearing it is accepted.
        if (activity.shuffledLetters.get(3).equals("" + activity.targetWord.charAt(activity.matchedLetters.size()))) {


            try {
                new Handler().postDelayed(new CardFourScaleRunnable(this), 700);

            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<String> integers = activity.matchedLetters;
            integers.add(integers.size(), activity.shuffledLetters.get(3));
            // Taken once: a picked card takes no tap until the cards are covered again.
            activity.cardFour.setEnabled(false);

            Log.d("gawjttt", "checkNumber: " + activity.matchedLetters.toString());
            Log.d("gawjttt", "imageNumber: " + activity.shuffledLetters.toString());

            // The whole word has been picked in order
            if (activity.matchedLetters.equals(activity.targetLetters)) {
                // No taps until the next word: the word has no letter left to compare with.
                activity.disableCards();


                // Adds 3000 while the sum stays below maxProgress, otherwise stores maxProgress +
                // 100: 40000 becomes 43000, and 43000 becomes 45100, since 46000 is not below
                // 45000.
                activity.progress = activity.progress + 3000 < activity.maxProgress ? activity.progress + 3000 : activity.maxProgress + 100;

                new Handler().postDelayed(new CardFourCelebrateRunnable(this), 900);

                Log.d("wordsize", "progressVal: " + activity.progress);

                new Handler().postDelayed(new CardFourNextRoundRunnable(this), 2000);
            }

        } else {
            activity.disableCards();
            new Handler().postDelayed(new CardFourShakeRunnable(this), 700);
            new Handler().postDelayed(new CardFourRestoreRunnable(this), 1000);
            new Handler().postDelayed(new TextFindCardFourResetRunnable(this), 3000);
        }

    }
}
