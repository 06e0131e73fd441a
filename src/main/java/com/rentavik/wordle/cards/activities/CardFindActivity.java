/*
 * Runs a six-card memory game: it fetches or reuses a JSON array of image URLs, deals three pairs
 * over six card views, shows the faces during a six-second countdown and then turns every card
 * face down. onCreate wires the views and listeners and chooses between a network fetch and the
 * cached response, and both paths end in loadCards. The per-slot state lives in public fields that
 * the six click listener classes and their delayed runnables read and write. The animation helpers
 * take a position from 0 to 5, mapped to cardOne through cardSix and imgOne through imgSix.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import helpers.ActivityBootstrap;

import brain.training.game.music.R;

import com.airbnb.lottie.LottieAnimationView;
import com.rentavik.wordle.MainApplication;
import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import drawables.DrawableLoader;

import helpers.CardAnimationHelper;
import helpers.SoundHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;

public class CardFindActivity extends AppCompatActivity {

    /**
     * Private preferences named after the package; every getSharedPreferences call here opens the
     * same file, which holds cardGuessData, CardFindSeed and imagesStrings.
     */
    public SharedPreferences prefs;
    /**
     * Set by back navigation so onStop leaves the shared music playing; onResume clears it again.
     */
    public boolean leavingScreen = false;
    /**
     * URLs parsed from the response, in the day-seeded shuffled order; each slot value is an index
     * into this list.
     */
    public ArrayList<String> cardUrls;
    /**
     * One entry per slot, each an index into cardUrls; two slots with equal entries are a pair.
     * Every entry is reduced modulo 20, so it lies from 0 to 19 and never equals the 100 marker.
     */
    public ArrayList<Integer> slotCardIndexes;
    /**
     * One entry per slot: 1 while the card is face up or turning, 0 while face down. Matched pairs
     * keep their 1, so a list with no 0 left means every pair has been found.
     */
    public ArrayList<Integer> slotFlipped;
    // 100 marks "no card picked yet"
    public int firstPickValue = 100;
    /**
     * Slot of the first card of the current pair, or 100. After a mismatch it must survive until
     * the reset runnable at 2000 ms, because the mismatch runnable at 700 ms still reads it.
     */
    public int firstPickSlot = 100;
    /**
     * Copy of firstPickSlot for the match runnables, which run 700 ms after the click handler has
     * already reset firstPickSlot to 100.
     */
    public int matchedSlot = 100;

    public CardView cardOne;
    public CardView cardTwo;
    public CardView cardThree;
    public CardView cardFour;
    public CardView cardFive;
    public CardView cardSix;
    public ImageView imgOne;
    public ImageView imgTwo;
    public ImageView imgThree;
    public ImageView imgFour;
    public ImageView imgFive;
    public ImageView imgSix;
    /**
     * countDownView plays while the faces are shown and is hidden when they turn; popperView plays
     * after the last pair.
     */
    public LottieAnimationView countDownView, popperView;
    public JSONArray cardsJson;
    /**
     * Its getQueryParams result is appended to the request URL in onCreate.
     */
    public ActivityBootstrap apiParams;
    public ImageView backButton;
    public MediaPlayer successPlayer;
    public MediaPlayer tapPlayer;

    /**
     * Starts a new game from a JSON array string of image URLs: resets the slot state, hides and
     * locks the cards, slides them in after 500 ms, deals three pairs, loads their faces and turns
     * them down after six seconds. It is called once per onCreate, from the first-fetch callback
     * or with the cached string. Any exception, such as a response that is not a JSON array, is
     * printed and leaves in place whatever steps already ran, including the slide-ins already
     * posted.
     */
    public final void loadCards(String response) {
        try {
            countDownView.setVisibility(View.VISIBLE);
            countDownView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // slotFlipped becomes six zeros so the click handlers find every slot face down, and
            // slotCardIndexes is emptied so the deal below fills indexes 0 to 5.
            slotFlipped.clear();
            slotCardIndexes.clear();
            slotFlipped.add(0, 0);
            slotFlipped.add(1, 0);
            slotFlipped.add(2, 0);
            slotFlipped.add(3, 0);
            slotFlipped.add(4, 0);
            slotFlipped.add(5, 0);
            // Disabled cards fire no click listener, so nothing can be turned until flipCardBack
            // enables each card at the end of the preview.
            cardOne.setEnabled(false);
            cardTwo.setEnabled(false);
            cardThree.setEnabled(false);
            cardFour.setEnabled(false);
            cardFive.setEnabled(false);
            cardSix.setEnabled(false);
            cardOne.setVisibility(View.INVISIBLE);
            cardTwo.setVisibility(View.INVISIBLE);
            cardThree.setVisibility(View.INVISIBLE);
            cardFour.setVisibility(View.INVISIBLE);
            cardFive.setVisibility(View.INVISIBLE);
            cardSix.setVisibility(View.INVISIBLE);

            // Both groups are posted with the same 500 ms delay, so slots 3 to 5 slide up while
            // slots 0 to 2 slide down; whichever call runs first makes all six cards visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideUpCard(3);
                    slideUpCard(4);
                    slideUpCard(5);
                }
            }, 500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideDownCard(0);
                    slideDownCard(1);
                    slideDownCard(2);
                }
            }, 500);

            cardsJson = new JSONArray(response);
            cardUrls = new ArrayList<>();
            for (int a = 0; a<cardsJson.length(); a++) {
                cardUrls.add(cardsJson.getString(a));
            }
            // Same order for the whole day
            Collections.shuffle(cardUrls, new Random(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));

            // The shuffle above is seeded with the day of the month, 1 to 31, so a given URL list
            // gets the same order on every day with that number. The result is stored in
            // ArrayList.toString form, bracketed and comma separated, under imagesStrings.
            SharedPreferences sharedPreferences = this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("imagesStrings", cardUrls.toString()).apply();

            // nextInt gives 0 to size minus 2 and 0 is raised to 1, so i-1 and i+1 stay inside the
            // list: with 10 URLs, i ends between 1 and 8. With fewer than two URLs nextInt throws
            // and the catch ends the deal.
            Random r = new Random();
            int i = r.nextInt(cardUrls.size() - 1);
            if (i == 0) {
                i = 1;
            }
            // Three pairs of neighbouring images, shuffled over the six slots
            slotCardIndexes.add(0, i % 20);
            slotCardIndexes.add(1, i % 20);
            slotCardIndexes.add(2, (i-1) % 20);
            slotCardIndexes.add(3, (i-1) % 20);
            slotCardIndexes.add(4, (i+1) % 20);
            slotCardIndexes.add(5, (i+1) % 20);
            // Before this unseeded shuffle the list is i, i, i-1, i-1, i+1, i+1, each modulo 20: i
            // = 5 gives 5, 5, 4, 4, 6, 6, and i = 21 gives 1, 1, 0, 0, 2, 2. The shuffle spreads
            // the three pairs over random slots.
            Collections.shuffle(slotCardIndexes);

            // Slot k shows cardUrls at slotCardIndexes[k]; the faces load now so they are visible
            // through the preview, with the card_back drawable as the Glide placeholder meanwhile.
            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(0)))
                    .b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgOne);

            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(1))).b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgTwo);
            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(2))).b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgThree);
            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(3))).b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgFour);
            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(4))).b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgFive);
            Glide.with(this).load(cardUrls.get(slotCardIndexes.get(5))).b().placeholder(DrawableLoader.Impl.getDrawable(getResources(), R.drawable.card_back, null)).into(imgSix);

            // Show the faces for a while, then turn all cards face down
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // flipCardBack also enables its card, so this six-second callback is what
                    // opens the board to taps.
                    flipCardBack(0);
                    flipCardBack(1);
                    flipCardBack(2);
                    flipCardBack(3);
                    flipCardBack(4);
                    flipCardBack(5);
                    countDownView.setVisibility(View.GONE);
                }
            }, 6*1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grows the card at position to 110% over 300 ms, then passes it to
     * CardAnimationHelper.scaleTo with scale 1 and 300 ms. The match runnables call it for both
     * cards of a pair; a position outside 0 to 5 does nothing.
     */
    public final void bounceCard(int position) {
        try {
            if (position == 0) {
                cardOne.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardOne, 1, 1, 300);
                    }
                });
            } else if (position == 1) {
                cardTwo.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardTwo, 1, 1, 300);
                    }
                });
            } else if (position == 2) {
                cardThree.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardThree, 1, 1, 300);
                    }
                });
            } else if (position == 3) {
                cardFour.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardFour, 1, 1, 300);
                    }
                });
            } else if (position == 4) {
                cardFive.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardFive, 1, 1, 300);
                    }
                });
            } else if (position == 5) {
                cardSix.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardSix, 1, 1, 300);
                    }
                });
            }
        } catch (Exception e) {
            Log.d("ggegr", "error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Locks every card during a mismatch so no third card is turned while the failed pair is
     * shown; the reset runnable and flipCardBack enable them again.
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
     * Called first by each reset runnable, before the two cards are turned back.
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
     * Sets all six cards visible on each call, not only the one at position, then starts
     * push_down_in on that card; loadCards uses it for slots 0 to 2. Any other position only
     * changes visibility.
     */
    public final void slideDownCard(int position) {
        cardOne.setVisibility(View.VISIBLE);
        cardTwo.setVisibility(View.VISIBLE);
        cardThree.setVisibility(View.VISIBLE);
        cardFour.setVisibility(View.VISIBLE);
        cardFive.setVisibility(View.VISIBLE);
        cardSix.setVisibility(View.VISIBLE);
        Animation anim;
        try {
            if (position == 0) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardOne.startAnimation(anim);
            } else if (position == 1) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardTwo.startAnimation(anim);
            } else if (position == 2) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardThree.startAnimation(anim);
            } else if (position == 3) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardFour.startAnimation(anim);
            } else if (position == 4) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardFive.startAnimation(anim);
            } else if (position == 5) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as slideDownCard but with push_up_in; loadCards uses it for slots 3 to 5.
     */
    public final void slideUpCard(int position) {
        cardOne.setVisibility(View.VISIBLE);
        cardTwo.setVisibility(View.VISIBLE);
        cardThree.setVisibility(View.VISIBLE);
        cardFour.setVisibility(View.VISIBLE);
        cardFive.setVisibility(View.VISIBLE);
        cardSix.setVisibility(View.VISIBLE);
        Animation anim;
        try {
            if (position == 0) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardOne.startAnimation(anim);
            } else if (position == 1) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardTwo.startAnimation(anim);
            } else if (position == 2) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardThree.startAnimation(anim);
            } else if (position == 3) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardFour.startAnimation(anim);
            } else if (position == 4) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardFive.startAnimation(anim);
            } else if (position == 5) {
                anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts shake_anim on one card; the mismatch runnables call it for the tapped card and the
     * first pick. A position outside 0 to 5 does nothing.
     */
    public final void shakeCard(int position) {
        Animation anim;
        try {
            if (position == 0) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardOne.startAnimation(anim);
            } else if (position == 1) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardTwo.startAnimation(anim);
            } else if (position == 2) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardThree.startAnimation(anim);
            } else if (position == 3) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardFour.startAnimation(anim);
            } else if (position == 4) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardFive.startAnimation(anim);
            } else if (position == 5) {
                anim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a card face down in two halves: scaleX goes from 1 to 0, the image is set to card_back
     * while the card is edge-on, then scaleX goes back from 0 to 1, each half with the default 300
     * ms animator duration. The card is enabled as the turn starts. Positions 0 to 4 pick their
     * own card; the last branch serves every other value.
     */
    public final void flipCardBack(int position) {
        try {
            if (position == 0) {
                cardOne.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardOne, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardOne, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The reverse half is started from this end callback, so the image swap
                        // always lands between the two halves.
                        imgOne.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            } else if (position == 1) {
                cardTwo.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardTwo, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardTwo, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgTwo.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            } else if (position == 2) {
                cardThree.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardThree, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardThree, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgThree.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            } else if (position == 3) {
                cardFour.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardFour, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardFour, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgFour.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            } else if (position == 4) {
                cardFive.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardFive, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardFive, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgFive.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            } else {
                cardSix.setEnabled(true);
                ObjectAnimator flip = ObjectAnimator.ofFloat(cardSix, "scaleX", 1f, 0f);
                ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardSix, "scaleX", 0f, 1f);

                flip.setInterpolator(new DecelerateInterpolator());
                reverseFlip.setInterpolator(new AccelerateDecelerateInterpolator());
                flip.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgSix.setImageResource(R.drawable.card_back);
                        reverseFlip.start();
                    }
                });
                flip.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * leavingScreen is set before the screen finishes so the following onStop does not stop the
     * app-wide music.
     */
    @Override
    public final void onBackPressed() {
        leavingScreen = true;
        super.onBackPressed();
    }

    /**
     * The players, views and both slot lists are all created here before either branch below can
     * reach loadCards, which uses every one of them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_card_find);
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiParams = new ActivityBootstrap(this);
        prefs = this.getSharedPreferences(
                getPackageName(), Context.MODE_PRIVATE);
        // The click handlers and match runnables replace these players, releasing the old one
        // before creating the next; onDestroy releases the last.
        successPlayer = MediaPlayer.create(this, R.raw.success);
        tapPlayer = MediaPlayer.create(this, R.raw.tap);
        countDownView = findViewById(R.id.countDownView);
        popperView = findViewById(R.id.popperView);
        slotCardIndexes = new ArrayList<>();
        slotFlipped = new ArrayList<>();

        backButton = findViewById(R.id.backButton);
        cardOne = findViewById(R.id.cardOne);
        cardTwo = findViewById(R.id.cardTwo);
        cardThree = findViewById(R.id.cardThree);
        cardFour = findViewById(R.id.cardFour);
        cardFive = findViewById(R.id.cardFive);
        cardSix = findViewById(R.id.cardSix);
        imgOne = findViewById(R.id.imgOne);
        imgTwo = findViewById(R.id.imgTwo);
        imgThree = findViewById(R.id.imgThree);
        imgFour = findViewById(R.id.imgFour);
        imgFive = findViewById(R.id.imgFive);
        imgSix = findViewById(R.id.imgSix);

        // A fixed endpoint plus the ActivityBootstrap query string; both fetch branches below
        // request it.
        String cardApiURL = "https://games.example/get-new-game-app-api.php?"+apiParams.getQueryParams();

        SharedPreferences sharedPreferences = this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // An empty value means no response has been cached yet, so this launch waits for the
        // network before anything is dealt.
        String savedResponseString = sharedPreferences.getString("cardGuessData", "");
        if (savedResponseString.equals("")) {
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(cardApiURL, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    try {
                        // The body is decoded with the platform default charset and cached before
                        // dealing, so later launches take the cached branch. An empty body is
                        // cached but not dealt.
                        String responseString = new String(response);
                        SharedPreferences sharedPreferences = CardFindActivity.this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                        sharedPreferences.edit().putString("cardGuessData", responseString).apply();
                        if (!responseString.equals("")) {
                            CardFindActivity.this.loadCards(responseString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure nothing is cached and loadCards is not called.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) { }
            });
        } else {
            // Refresh the cached data once a day; this session uses the cached copy
            try {
                // The date is compared as a dd/MM/yyyy string in the default locale against
                // CardFindSeed. It is saved before the request, so a failed refresh is not retried
                // until the date changes.
                Date todayDate = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                String todayString = dateFormatter.format(todayDate);
                String storedDate = prefs.getString("CardFindSeed", "");
                if (!storedDate.equals(todayString)) {
                    prefs.edit().putString("CardFindSeed", todayString).apply();
                    AsyncHttpClient client = new AsyncHttpClient();
                    client.get(cardApiURL, new AsyncHttpResponseHandler() {
                        // Unlike the first-fetch handler, this one only overwrites cardGuessData
                        // and never calls loadCards; the new list is dealt on a later launch.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                            try {
                                String responseString = new String(response);
                                SharedPreferences sharedPreferences = CardFindActivity.this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                                sharedPreferences.edit().putString("cardGuessData", responseString).apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) { }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Deals at once from the cached string, whether or not a refresh was started above.
            loadCards(sharedPreferences.getString("cardGuessData", ""));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A fresh player for each tap, separate from the tapPlayer field the card
                    // listeners reuse; it is released when the sound ends.
                    SoundHelper.playOnce(CardFindActivity.this, R.raw.tap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // leavingScreen is set here as well as in onBackPressed, so onStop keeps the
                    // music on this exit.
                    leavingScreen = true;
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each card has its own listener class with its slot index fixed in code, cardOne as slot
        // 0 through cardSix as slot 5; they share state only through this activity's public
        // fields.
        cardOne.setOnClickListener(new CardOneClickListener(this));
        cardTwo.setOnClickListener(new CardTwoClickListener(this));

        cardThree.setOnClickListener(new CardThreeClickListener(this));

        cardFour.setOnClickListener(new CardFourClickListener(this));

        cardFive.setOnClickListener(new CardFiveClickListener(this));

        cardSix.setOnClickListener(new CardSixClickListener(this));
    }

    /**
     * Clears leavingScreen so a later stop without back navigation stops the music, and starts the
     * MainApplication player when it is missing or not playing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            leavingScreen = false;
            if (MainApplication.mediaPlayer == null || !MainApplication.mediaPlayer.isPlaying()) {
                MainApplication.startMusic(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the shared music whenever the screen stops for a reason other than back navigation,
     * such as going to the background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (!leavingScreen) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The players made in onCreate, or the latest ones the card taps made, end with the screen.
        try {
            successPlayer.release();
            tapPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
