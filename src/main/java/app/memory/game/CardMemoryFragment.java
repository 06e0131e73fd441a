/*
 * Runs one word-memory round on up to six cards inside a fragment. onCreateView picks a layout
 * from the "level" argument, and onViewCreated reads the word list from the "levelData" JSON
 * array, binds the views and calls startRound. startRound deals a random word's shuffled letters
 * face up and uses delayed handlers to bring the cards in, run a countdown and turn them face
 * down. Each card's click handler checks its letter against currentWord at the index given by
 * pendingLetters' size; a match flips it up and moves one entry from cardLetters to
 * pendingLetters, and an empty cardLetters ends the round. The card helpers take an index from 0
 * to 5 for cardOne through cardSix.
 */
package app.memory.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import brain.training.game.music.R;

import com.airbnb.lottie.LottieAnimationView;

import helpers.CardAnimationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A memory round. The letters of a word from the level are dealt face up in shuffled order, turned
 * face down after a countdown, and then tapped in the word's order to turn them back (a card whose
 * letter is not the next one stays down). The level name sets the card
 * count: "four" gives 4, "five" gives 5, and anything else gives 6.
 */
public class CardMemoryFragment extends Fragment {
    /**
     * Round length in milliseconds (45 s). It becomes the progress bar's maximum and is copied
     * into progressMax.
     */
    public final int roundDurationMillis = 45000;
    /**
     * Index 0 to 5 in the card helpers maps to cardOne through cardSix in order. The same mapping
     * holds for the img and letterText fields below.
     */
    public CardView cardOne, cardTwo, cardThree,cardFour,cardFive,cardSix;
    public ImageView imgOne, imgTwo,imgThree,imgFour,imgFive,imgSix;
    public TextView letterText1,letterText2,letterText3,letterText4,letterText5,letterText6;
    public TextView headTextPrimary, headTextSecondary;
    public ArrayList<String> wordList;
    /**
     * Letters dealt to the cards, shuffled. Position i is card i's letter. One entry is removed on
     * each correct tap, so an empty list means every letter has been found.
     */
    public ArrayList<String> cardLetters;
    /**
     * Grows by one entry on each correct tap. Its size is the index into currentWord of the letter
     * the player must tap next.
     */
    public ArrayList<String> pendingLetters;
    /**
     * The word's letters in their original order, rebuilt on each startRound.
     */
    public ArrayList<String> originalLetters;
    public MediaPlayer tapSound,successSound;
    /**
     * The word picked by startRound. The click handlers read it to find the expected letter.
     */
    public String currentWord="";
    public int progressMax=0;
    public ImageView backButton;
    public LottieAnimationView animationView,countDownView;
    /**
     * "four" gives four cards, "five" gives five, and any other value gives six. It is set from
     * the "level" argument in onCreateView.
     */
    public String levelName="";
    /**
     * JSON array of word strings, read from the "levelData" argument.
     */
    public String levelData;

    public CardMemoryFragment() {
    }

    /**
     * Registers a back-press callback tied to this fragment's lifecycle. While the fragment is
     * alive, back finishes the whole activity instead of popping the fragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Passing true enables the callback from the start, so it handles every back press.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            try {
                requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes fullscreen, reads the level name and inflates the layout for that card count. levelName
     * must be set here before onViewCreated and startRound compare it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            View decorView = getActivity().getWindow().getDecorView();
            // Hides the status bar for the duration of the round.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // levelName keeps its "" default when there are no arguments, which selects the
                // six-card layout.
                levelName = bundle.getString("level");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
         // "four" gives fragment_text_four, "five" gives fragment_text_five, and anything else
         // gives fragment_text_find.
         return inflater.inflate(levelName.equals("four") ? R.layout.fragment_text_four :
                 (levelName.equals("five") ? R.layout.fragment_text_five : R.layout.fragment_text_find), container, false);

    }

    /**
     * Binds the views, loads the words and starts the first round, then attaches the click
     * handlers. startRound disables every card, so no tap can arrive before the handlers are in
     * place.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        animationView = view.findViewById(R.id.animationView);
        countDownView = view.findViewById(R.id.countDownView);
        levelData = getArguments().getString("levelData");

        // Starts as a one-element list holding null. On a JSONException the list keeps that single
        // null entry.
        wordList = new ArrayList<>(Arrays.asList(
                (String) null
        ));
        Log.d("aegeg", "sixLetterWords: " + wordList);
        try {
            JSONArray levelA = new JSONArray(levelData);
            // The list is cleared only after the JSONArray constructor has parsed levelData, so a
            // parse failure does not empty it. Each array element is added as a string in array
            // order.
            wordList.clear();
            for (int i = 0; i < levelA.length(); i++)
            {wordList.add(levelA.getString(i));}
            Log.d("aegeg", "sixLetterWords: " + levelA);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Both players are created here and released in onDestroy.
        successSound = MediaPlayer.create(getActivity(), R.raw.success);
        tapSound = MediaPlayer.create(getActivity(), R.raw.tap);
        cardLetters=new ArrayList<String>();
        pendingLetters=new ArrayList<String>();
        originalLetters=new ArrayList<String>();


        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // The bar's scale is in milliseconds, so a value of 45000 fills it.
        progressBar.setMax(roundDurationMillis);
        progressMax=roundDurationMillis;
        backButton = view.findViewById(R.id.backButton);
        cardOne = view.findViewById(R.id.cardOne);
        cardTwo = view.findViewById(R.id.cardTwo);
        cardThree = view.findViewById(R.id.cardThree);
        cardFour = view.findViewById(R.id.cardFour);
        cardFive = view.findViewById(R.id.cardFive);
        cardSix = view.findViewById(R.id.cardSix);

        imgOne = view.findViewById(R.id.imgOne);
        imgTwo = view.findViewById(R.id.imgTwo);
        imgThree = view.findViewById(R.id.imgThree);
        imgFour = view.findViewById(R.id.imgFour);
        imgFive = view.findViewById(R.id.imgFive);
        imgSix = view.findViewById(R.id.imgSix);

        letterText1=view.findViewById(R.id.textView1);
        letterText2=view.findViewById(R.id.textView2);
        letterText3=view.findViewById(R.id.textView3);
        letterText4=view.findViewById(R.id.textView4);
        letterText5=view.findViewById(R.id.textView5);
        letterText6=view.findViewById(R.id.textView6);


        headTextPrimary = view.findViewById(R.id.headText);
        headTextSecondary = view.findViewById(R.id.headText1);

        // Must run after the lists and all card views are assigned, because startRound clears the
        // lists and sets the views' state and text.
        startRound();
        backButton.setOnClickListener(new listeners.BackButtonClickListener(this));

        // Card one's tap handler. Cards two to six below repeat this logic with their own text
        // view and card index.
        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // pendingLetters.size() counts the correct taps so far, so it indexes the next
                    // letter of currentWord. Example: for "BOOK", after B is tapped the size is 1
                    // and any card showing "O" matches. The test compares text, so the two O cards
                    // are interchangeable. A non-matching tap changes nothing.
                    if (letterText1.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {

                        enlargeCard(0);
                        tapSound.start();
                        flipCardToFront(0);
                        // Disabling the card keeps a second tap on it from counting again.
                        cardOne.setEnabled(false);
                        // Moves one entry from cardLetters to pendingLetters. Only the list sizes
                        // are read later: pendingLetters' size as the next index, and cardLetters'
                        // emptiness as the end of the round.
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    // Checked on every tap, matched or not. For a word of n letters it becomes
                    // true on the n-th correct tap, because cardLetters starts with n entries.
                    if (cardLetters.isEmpty()) {

                        disableCards();

                        countDownView.setVisibility(View.GONE);

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same as card one, with letterText2 and card index 1.
        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (letterText2.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {

                        enlargeCard(1);
                        tapSound.start();
                        flipCardToFront(1);
                        cardTwo.setEnabled(false);
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    if (cardLetters.isEmpty()) {

                        disableCards();

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same as card one, with letterText3 and card index 2.
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (letterText3.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {

                        enlargeCard(2);
                        tapSound.start();
                        flipCardToFront(2);
                        cardThree.setEnabled(false);
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    if (cardLetters.isEmpty()) {

                        disableCards();

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same as card one, with letterText4 and card index 3.
        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (letterText4.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {

                        enlargeCard(3);
                        tapSound.start();
                        flipCardToFront(3);
                        cardFour.setEnabled(false);
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    if (cardLetters.isEmpty()) {

                        disableCards();

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same as card one, with letterText5 and card index 4.
        cardFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (letterText5.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {

                        enlargeCard(4);
                        tapSound.start();
                        flipCardToFront(4);
                        cardFive.setEnabled(false);
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    if (cardLetters.isEmpty()) {

                        disableCards();

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Same as card one, with letterText6 and card index 5.
        cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (letterText6.getText().toString().equals("" + currentWord.charAt(pendingLetters.size()))) {
                        enlargeCard(5);
                        tapSound.start();
                        flipCardToFront(5);
                        cardSix.setEnabled(false);
                        pendingLetters.add(cardLetters.get(0));
                        cardLetters.remove(0);

                    }

                    if (cardLetters.isEmpty()) {

                        disableCards();

                        successSound.start();



                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sounds made with the view end with the fragment.
        try {
            // If onViewCreated never ran, these fields are null and the resulting
            // NullPointerException is caught below.
            successSound.release();
            tapSound.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Briefly scales the card up, then lets it settle back to its normal size.
    public final void enlargeCard(final int num){
        Log.d("ggegr","num: "+num);
        try {
            // Indexes outside 0 to 5 match no branch, so nothing animates.
            if (num == 0) {
                // The scale-up takes 300 ms. The end action then asks CardAnimationHelper.scaleTo
                // for a 300 ms scale back to 1.0, so one pulse lasts about 600 ms.
                cardOne.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardOne,1.0f,1.0f,300);
                            }
                        });
            }
            else if (num == 1) {
                cardTwo.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardTwo,1.0f,1.0f,300);
                            }
                        });
            }
            else if (num == 2) {
                cardThree.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardThree,1.0f,1.0f,300);
                            }
                        });
            }
            else if (num == 3) {
                cardFour.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardFour,1.0f,1.0f,300);
                            }
                        });
            }
            else if (num == 4) {
                cardFive.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardFive,1.0f,1.0f,300);
                            }
                        });
            }
            else if (num == 5) {
                cardSix.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardSix,1.0f,1.0f,300);
                            }
                        });
            }
        }catch (Exception e){
            Log.d("ggegr","error: "+e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Called when the last letter is found, so no card accepts taps after the round is won.
     */
    public final void disableCards() {
        cardOne.setEnabled(false);
        cardTwo.setEnabled(false);
        cardThree.setEnabled(false);
        cardFour.setEnabled(false);
        cardFive.setEnabled(false);
        cardSix.setEnabled(false);
    }

    /**
     * Enables all six cards regardless of how many the level shows.
     */
    public final void enableCards() {
        cardOne.setEnabled(true);
        cardTwo.setEnabled(true);
        cardThree.setEnabled(true);
        cardFour.setEnabled(true);
        cardFive.setEnabled(true);
        cardSix.setEnabled(true);
    }
    /**
     * Vibrates for 100 ms on every call, even when num matches no card, then plays the shake
     * animation on the card at that index. It needs an attached activity for both the vibrator
     * service and the animation.
     */
    public final void shakeCard(int num) {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        try {
            if (num == 0) {

                cardOne.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            } else if (num == 1) {

                cardTwo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            }
            else if (num == 2) {

                cardThree.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            }
            else if (num == 3) {

                cardFour.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            }
            else if (num == 4) {

                cardFive.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            }
            else if (num == 5) {

                cardSix.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each card shows the letter dealt to it.
     */
    public final void showAllLetters() {
        try {
            flipCardToFront(0);
            flipCardToFront(1);
            flipCardToFront(2);
            flipCardToFront(3);
            flipCardToFront(4);
            flipCardToFront(5);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Entry animation for card num, dropping in from above. startRound calls it for the top cards.
     */
    public final void showCardsPushDown(final int num){

        // All of the level's cards are made visible on every call: four for "four", five for
        // "five", six otherwise. So the first call in a batch already shows every card, and each
        // call adds only its own card's animation.
        if (levelName.equals("four")){
            cardOne.setVisibility(View.VISIBLE);
            cardTwo.setVisibility(View.VISIBLE);
            cardThree.setVisibility(View.VISIBLE);
            cardFour.setVisibility(View.VISIBLE);
        }
        else {
            cardOne.setVisibility(View.VISIBLE);
            cardTwo.setVisibility(View.VISIBLE);
            cardThree.setVisibility(View.VISIBLE);
            cardFour.setVisibility(View.VISIBLE);
            cardFive.setVisibility(View.VISIBLE);
            if (!levelName.equals("five")){
                cardSix.setVisibility(View.VISIBLE);
            }
        }

        // Indexes outside 0 to 5 start no animation but still make the cards visible.
        try {
            if (num == 0) {
                cardOne.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
            else if (num == 1) {
                cardTwo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
            else if (num == 2) {
                cardThree.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
            else if (num == 3) {
                cardFour.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
            else if (num == 4) {
                cardFive.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
            else if (num == 5) {
                cardSix.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Mirror of showCardsPushDown that plays push_up_in. startRound calls it for the bottom cards.
     */
    public final void showCardsPushUp(final int num){

        if (levelName.equals("four")){
            cardOne.setVisibility(View.VISIBLE);
            cardTwo.setVisibility(View.VISIBLE);
            cardThree.setVisibility(View.VISIBLE);
            cardFour.setVisibility(View.VISIBLE);
        }
        else {
            cardOne.setVisibility(View.VISIBLE);
            cardTwo.setVisibility(View.VISIBLE);
            cardThree.setVisibility(View.VISIBLE);
            cardFour.setVisibility(View.VISIBLE);
            cardFive.setVisibility(View.VISIBLE);
            if (!levelName.equals("five")){
                cardSix.setVisibility(View.VISIBLE);
            }
        }

        try {
            if (num == 0) {
                cardOne.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }
            else if (num == 1) {
                cardTwo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }
            else if (num == 2) {
                cardThree.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }
            else if (num == 3) {
                cardFour.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }
            else if (num == 4) {
                cardFive.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }
            else if (num == 5) {
                cardSix.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the secondary heading, which startRound set to the word, and turns all six cards face
     * down. Each card is enabled by flipCardToBack, so this is what makes the cards tappable in a
     * round.
     */
    public final void revealAllCards() {
        headTextSecondary.setVisibility(View.VISIBLE);
        flipCardToBack(0);
        flipCardToBack(1);
        flipCardToBack(2);
        flipCardToBack(3);
        flipCardToBack(4);
        flipCardToBack(5);


    }
    // Flips the card over to show its back image and makes it clickable.
    public final void flipCardToBack(final int num) {
        // A flip shrinks scaleX from 1 to 0, swaps the content while the card has no width, then
        // grows it back from 0 to 1. Neither animator sets a duration, so each uses the
        // ObjectAnimator default.
        try {
            if (num == 0) {
                // The card is enabled before the animation starts, so it can be tapped while it is
                // still turning.
                cardOne.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardOne, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardOne, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                // The second half starts only from the first half's end listener. This keeps the
                // swap hidden at zero width before the card widens again.
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The back image is shown and the letter view is hidden, but the letter
                        // text itself is kept. The click handlers still compare against that text
                        // while the card is face down.
                        imgOne.setVisibility(View.VISIBLE);
                        letterText1.setVisibility(View.GONE);
                        imgOne.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            } else if (num == 1) {
                cardTwo.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardTwo, "scaleX", 1f, 0f);

                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardTwo, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        imgTwo.setVisibility(View.VISIBLE);
                        letterText2.setVisibility(View.GONE);
                        imgTwo.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (num == 2) {
                cardThree.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardThree, "scaleX", 1f, 0f);

                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardThree, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        imgThree.setVisibility(View.VISIBLE);
                        letterText3.setVisibility(View.GONE);
                        imgThree.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (num == 3) {
                cardFour.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFour, "scaleX", 1f, 0f);

                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFour, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        imgFour.setVisibility(View.VISIBLE);
                        letterText4.setVisibility(View.GONE);
                        imgFour.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (num == 4) {
                cardFive.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFive, "scaleX", 1f, 0f);

                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFive, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        imgFive.setVisibility(View.VISIBLE);
                        letterText5.setVisibility(View.GONE);
                        imgFive.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else {
                cardSix.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardSix, "scaleX", 1f, 0f);

                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardSix, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        imgSix.setVisibility(View.VISIBLE);
                        letterText6.setVisibility(View.GONE);
                        imgSix.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Flips the card over to show the letter dealt to it (its text view keeps it while covered).
    public final void flipCardToFront(int letterIndex){
        // Uses the same two-step scaleX flip as flipCardToBack but leaves the enabled state alone.
        // The click handler disables the card itself after calling this.
        try {
            if (letterIndex == 0) {
                // Indexes outside 0 to 5 match no branch and do nothing.
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardOne, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardOne, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText1.setVisibility(View.VISIBLE);
                            imgOne.setVisibility(View.GONE);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Started outside the try so the card always scales back to full width.
                        oa2.start();
                    }
                });
                oa1.start();
            }
            else if (letterIndex == 1) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardTwo, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardTwo, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText2.setVisibility(View.VISIBLE);
                            imgTwo.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (letterIndex == 2) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardThree, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardThree, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText3.setVisibility(View.VISIBLE);
                            imgThree.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (letterIndex == 3) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFour, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFour, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText4.setVisibility(View.VISIBLE);
                            imgFour.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (letterIndex == 4) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFive, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFive, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText5.setVisibility(View.VISIBLE);
                            imgFive.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        oa2.start();
                    }
                });
                oa1.start();

            }
            else if (letterIndex == 5) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardSix, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardSix, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            letterText6.setVisibility(View.VISIBLE);
                            imgSix.setVisibility(View.GONE);

                        } catch (Exception e) {
                            Log.d("fawef",""+e.getMessage());
                            e.printStackTrace();
                        }
                        oa2.start();
                    }
                });
                oa1.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Picks a random word, deals its shuffled letters face up, then turns the cards over after the countdown.
    public final void startRound() {
        // The secondary heading stays hidden until revealAllCards, so the word shows only in the
        // primary heading while the letters are face up.
        headTextSecondary.setVisibility(View.GONE);
        try {
            // Both lists are emptied so a new round starts with zero correct taps.
            pendingLetters.clear();

            cardLetters.clear();

            // Every card is disabled until revealAllCards turns them face down, so no tap can
            // count while the letters are shown.
            cardOne.setEnabled(false);
            cardTwo.setEnabled(false);
            cardThree.setEnabled(false);
            cardFour.setEnabled(false);
            cardFive.setEnabled(false);
            cardSix.setEnabled(false);
            // The level's cards are made invisible so the entry animations at 1000 ms can bring
            // them in.
            if (levelName.equals("four")){
                cardOne.setVisibility(View.INVISIBLE);
                cardTwo.setVisibility(View.INVISIBLE);
                cardThree.setVisibility(View.INVISIBLE);
                cardFour.setVisibility(View.INVISIBLE);
            }
            else {
                cardOne.setVisibility(View.INVISIBLE);
                cardTwo.setVisibility(View.INVISIBLE);
                cardThree.setVisibility(View.INVISIBLE);
                cardFour.setVisibility(View.INVISIBLE);
                cardFive.setVisibility(View.INVISIBLE);
                if (!levelName.equals("five")){
                    cardSix.setVisibility(View.INVISIBLE);
                }
            }


            // The timeline counts from this call. At 1000 ms the cards enter, at 1500 ms the
            // heading collapses and the countdown plays, and at 4000 ms the cards turn face down.
            // A no-argument Handler posts to the calling thread's looper, so these run only after
            // startRound returns and the letters below are already set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                            // Squashes the heading's height to 0 over 500 ms and then hides it, so
                            // the word is gone by about 2000 ms.
                            headTextPrimary.animate()
                                    .scaleX(1)
                                    .scaleY(0f)
                                    .setDuration(500)
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            headTextPrimary.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                try {
                                    countDownView.setVisibility(View.VISIBLE);
                                    countDownView.playAnimation();
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }

                }
            }, 1500);
            // Bottom-row entries: cards 2 and 3 for "four", otherwise 3 and 4, plus 5 unless the
            // level is "five". Both runnables share the 1000 ms delay and run in the order they
            // were posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (levelName.equals("four")){
                        showCardsPushUp(2);
                        showCardsPushUp(3);


                    }
                    else {
                        showCardsPushUp(3);
                        showCardsPushUp(4);
                        if (!levelName.equals("five")){
                            showCardsPushUp(5);
                        }

                    }


                }
            }, 1000);
            // Top-row entries: cards 0 and 1 for "four", otherwise 0, 1 and 2.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (levelName.equals("four")){
                        showCardsPushDown(0);
                        showCardsPushDown(1);

                    }
                    else {
                        showCardsPushDown(0);
                        showCardsPushDown(1);
                        showCardsPushDown(2);

                    }


                }
            }, 1000);
            Random rn = new Random();
            // nextInt(n) returns a value from 0 to n-1, so the list must not be empty. If it is
            // empty, the call throws and the catch below skips the rest, but the runnables already
            // posted still fire.
            int random_number = rn.nextInt(wordList.size());
            Log.d("aegeg", random_number+" - 1 % 19: " + ((random_number -1 ) %20));

            currentWord = wordList.get(random_number);
            headTextPrimary.setText(wordList.get(random_number));
            headTextSecondary.setText(wordList.get(random_number));
            // A heading left collapsed by an earlier round is made visible and scaled back to full
            // height.
            if (headTextPrimary.getVisibility()==View.INVISIBLE) {
                headTextPrimary.setVisibility(View.VISIBLE);

                headTextPrimary.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(500);
            }

            // Example: "CAT" gives originalLetters [C, A, T] and cardLetters [C, A, T]. After the
            // shuffle, cardLetters might be [T, C, A], so card one shows T, card two C and card
            // three A.
            cardLetters.clear();
            originalLetters.clear();
            for (int i = 0; i <currentWord.length() ; i++) {

                cardLetters.add(i,""+currentWord.charAt(i));
                originalLetters.add(i,""+currentWord.charAt(i));

            }
            Log.d("aegegimage", "imageNumber: "+cardLetters);
            // After shuffling, list position i is the letter card i shows.
            Collections.shuffle(cardLetters);

                // The word needs at least as many letters as the level has cards. A shorter word
                // throws on get, and the catch skips the rest of the setup, including the 4000 ms
                // face-down flip.
                if (levelName.equals("four")) {

                    letterText1.setText(cardLetters.get(0));
                    letterText2.setText(cardLetters.get(1));
                    letterText3.setText(cardLetters.get(2));
                    letterText4.setText(cardLetters.get(3));
                }
                else {
                    letterText1.setText(cardLetters.get(0));
                    letterText2.setText(cardLetters.get(1));
                    letterText3.setText(cardLetters.get(2));
                    letterText4.setText(cardLetters.get(3));
                    letterText5.setText(cardLetters.get(4));
                    if (!levelName.equals("five")){
                        letterText6.setText(cardLetters.get(5));
                    }

                }


            // All six letter views are shown and all back images hidden, so every card starts face
            // up whatever happened in an earlier round.
            letterText1.setVisibility(View.VISIBLE);
            letterText2.setVisibility(View.VISIBLE);
            letterText3.setVisibility(View.VISIBLE);
            letterText4.setVisibility(View.VISIBLE);
            letterText5.setVisibility(View.VISIBLE);
            letterText6.setVisibility(View.VISIBLE);

            imgOne.setVisibility(View.GONE);
            imgTwo.setVisibility(View.GONE);
            imgThree.setVisibility(View.GONE);
            imgFour.setVisibility(View.GONE);
            imgFive.setVisibility(View.GONE);
            imgSix.setVisibility(View.GONE);

            Log.d("aegegimage", "imageNumber: "+cardLetters);

            ArrayList<Integer> originalIndexes = new ArrayList<Integer>();
            ArrayList<Integer> shuffledIndexes = new ArrayList<Integer>();
            for (int i = 0; i <cardLetters.size() ; i++) {
                originalIndexes.add(i,-1);
                shuffledIndexes.add(i,-1);

            }

            // Fires 4000 ms after startRound, which is 3000 ms after the cards entered, ending the
            // countdown. revealAllCards then turns the cards face down and enables them for
            // tapping.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownView.setVisibility(View.GONE);

                    revealAllCards();

                }
            }, 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
