/*
 * Runs a spell-the-word game. A random word from the JSON list in the intent is split into letters
 * and shuffled onto four, five or six cards. The cards are shown face up, then flipped face down,
 * and the player must tap them in the word's letter order. startRound lays out one word and
 * schedules the slide-in, the countdown and the covering. The per-card click listeners read
 * shuffledLetters, targetWord and matchedLetters, and call back into revealCard, enlargeCard,
 * shakeCard, disableCards and coverAllCards. Card index k always means cardN, letterN and
 * cardImageN for the same position, from 0 = One to 5 = Six.
 */
package com.rentavik.wordle.cards.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import brain.training.game.music.R;

import com.airbnb.lottie.LottieAnimationView;
import com.rentavik.wordle.MainApplication;

import helpers.CardAnimationHelper;
import helpers.ActivityBootstrap;
import helpers.SoundHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fields are public, and the per-card listeners and runnables in this package read and replace
 * them directly, for example tapPlayer, successPlayer and matchedLetters.
 */
public class TextFindActivity extends AppCompatActivity {

    /**
     * Each card listener releases this player and rebuilds it from R.raw.tap on every tap, so each
     * tap restarts the clip from its beginning.
     */
    public MediaPlayer tapPlayer;
    /**
     * Made in onCreate. Each correct pick's scale runnable pauses, releases and rebuilds it from
     * R.raw.success; while it is null, those runnables play no success sound.
     */
    public MediaPlayer successPlayer;
    /**
     * The cardImage views hold the card-back picture shown while a card is face down, and the
     * letter views hold its letter while it is face up. After each flip, only one of the pair is
     * visible.
     */
    public ImageView cardImageOne;
    public ImageView cardImageTwo;
    public ImageView cardImageThree;
    public ImageView cardImageFour;
    public ImageView cardImageFive;
    public ImageView cardImageSix;
    public ImageView backButton;
    /**
     * Lottie view played by the celebrate runnables when a word is completed.
     */
    public LottieAnimationView animationView;
    /**
     * Countdown made visible and played 1500 ms into a round, then hidden again at 4500 ms, when
     * the cards are covered.
     */
    public LottieAnimationView countDownView;
    /**
     * Set on back navigation so that onStop leaves the background music running; onResume clears
     * it again.
     */
    public boolean leavingActivity;
    /**
     * Level extra from the intent. "four" and "five" pick the smaller layouts and card counts; any
     * other value picks the six-card one.
     */
    public String level;
    /**
     * Raw JSON array text from the intent; each element becomes one entry of wordList.
     */
    public String levelData;
    /**
     * Set to maxProgress in onCreate and raised by the listeners on each completed word: plus 3000
     * while that stays below maxProgress, otherwise maxProgress + 100.
     */
    public int progress;
    /**
     * Word of the current round. The listeners compare each tapped letter with
     * targetWord.charAt(matchedLetters.size()).
     */
    public String targetWord;
    /**
     * headText shows the word during the face-up preview and is squashed away at 1500 ms.
     * headTextSub shows the same word while the cards are face down: coverAllCards shows it and
     * startRound hides it.
     */
    public TextView headText;
    public TextView headTextSub;
    /**
     * Candidate words. startRound picks one uniformly at random each round, so a word can come up
     * again.
     */
    public ArrayList<String> wordList;
    /**
     * Progress ceiling of 45000, also used as the progress bar's max.
     */
    public final int maxProgress;

    public TextView letterOne;
    public TextView letterTwo;
    public TextView letterThree;
    public TextView letterFour;
    public TextView letterFive;
    public TextView letterSix;
    /**
     * Letters correctly picked so far in this attempt, in pick order. Its size is the index of the
     * next letter expected. startRound clears it, and so do the reset runnables after a miss.
     */
    public ArrayList<String> matchedLetters;
    /**
     * Letter on each card: element k is what card k shows.
     */
    public ArrayList<String> shuffledLetters;
    /**
     * The word's letters in their order. The round is won when matchedLetters equals this list.
     */
    public ArrayList<String> targetLetters;

    /**
     * cardOne to cardSix are the tappable cards at indices 0 to 5; every index-based method below
     * maps 0 to cardOne through 5 to cardSix.
     */
    public CardView cardOne;
    public CardView cardTwo;
    public CardView cardThree;
    public CardView cardFour;
    public CardView cardFive;
    public CardView cardSix;

    /**
     * Defaults used before onCreate. onCreate replaces level from the intent and sets progress to
     * maxProgress.
     */
    public TextFindActivity() {
        this.level = "";
        this.targetWord = "";
        this.progress = 0;
        this.maxProgress = 45000;
        this.leavingActivity = false;

    }

    /**
     * Vibrates, then plays shake_anim on card i. An index outside 0 to 5 only vibrates. Each
     * branch loads its own copy of the animation.
     */
    public final void shakeCard(int i) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The duration is 100 ms. This call is outside the try, so if it throws, the exception
        // reaches the caller, such as the shake runnable's own catch.
        vibrator.vibrate(100);

        try {
            Animation loadAnimation;
            if (i == 0) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardOne.startAnimation(loadAnimation);
            } else if (i == 1) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardTwo.startAnimation(loadAnimation);
            } else if (i == 2) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardThree.startAnimation(loadAnimation);
            } else if (i == 3) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardFour.startAnimation(loadAnimation);
            } else if (i == 4) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardFive.startAnimation(loadAnimation);
            } else if (i == 5) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                this.cardSix.startAnimation(loadAnimation);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grows card i to 1.1 times its size on both axes over 300 ms. From the animator's end action,
     * it then calls CardAnimationHelper.scaleTo on the same card with 1f, 1.0f and 300. An index
     * outside 0 to 5 does nothing but log.
     */
    public final void enlargeCard(int i) {
        Runnable r1;
        ViewPropertyAnimator viewPropertyAnimator;
        Log.d("ggegr", "num: " + i);
        try {
            if (i == 0) {

                viewPropertyAnimator = this.cardOne.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardOne, 1f, 1.0f, 300);
                    }
                };
                // ViewPropertyAnimator starts on the next animation frame, so attaching the end
                // action after setting scale and duration still takes effect.
                viewPropertyAnimator.withEndAction(r1);
            } else if (i == 1) {

                viewPropertyAnimator = this.cardTwo.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardTwo, 1f, 1.0f, 300);
                    }
                };
                viewPropertyAnimator.withEndAction(r1);
            } else if (i == 2) {

                viewPropertyAnimator = this.cardThree.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardThree, 1f, 1.0f, 300);
                    }
                };
                viewPropertyAnimator.withEndAction(r1);
            } else if (i == 3) {

                viewPropertyAnimator = this.cardFour.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardFour, 1f, 1.0f, 300);
                    }
                };
                viewPropertyAnimator.withEndAction(r1);
            } else if (i == 4) {

                viewPropertyAnimator = this.cardFive.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardFive, 1f, 1.0f, 300);
                    }
                };
                viewPropertyAnimator.withEndAction(r1);
            } else if (i == 5) {

                viewPropertyAnimator = this.cardSix.animate();
                viewPropertyAnimator.scaleX(1.1f).scaleY(1.1f).setDuration(300);
                r1 = new Runnable() {
                    @Override
                    public void run() {
                        CardAnimationHelper.scaleTo(cardSix, 1f, 1.0f, 300);
                    }
                };
                viewPropertyAnimator.withEndAction(r1);
            }

        } catch (Exception e) {
            Log.d("ggegr", "error: " + e.getMessage());
            e.printStackTrace();

        }
    }

    /**
     * Blocks taps on all six cards at once, whatever the level. Used after a miss and after a
     * completed word.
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
     * Reopens all six cards. The reset runnables call it just before covering the cards again.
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
     * First makes the level's cards visible: cards 0 to 3 for "four", 0 to 4 for "five", all six
     * otherwise. Then it plays push_down_in on card i alone. startRound calls it for cards 0 and
     * 1, plus card 2 when the level is not "four".
     */
    public final void slideDownCardIn(int i) {
        if (this.level.equals("four")) {
            this.cardOne.setVisibility(View.VISIBLE);
            this.cardTwo.setVisibility(View.VISIBLE);
            this.cardThree.setVisibility(View.VISIBLE);
            this.cardFour.setVisibility(View.VISIBLE);
        } else {
            this.cardOne.setVisibility(View.VISIBLE);
            this.cardTwo.setVisibility(View.VISIBLE);
            this.cardThree.setVisibility(View.VISIBLE);
            this.cardFour.setVisibility(View.VISIBLE);
            this.cardFive.setVisibility(View.VISIBLE);
            // On the five-card layout, card six's visibility is left as it is.
            if (!this.level.equals("five")) this.cardSix.setVisibility(View.VISIBLE);
        }
        try {
            Animation loadAnimation;
            if (i == 0) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardOne.startAnimation(loadAnimation);
            } else if (i == 1) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardTwo.startAnimation(loadAnimation);
            } else if (i == 2) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardThree.startAnimation(loadAnimation);
            } else if (i == 3) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardFour.startAnimation(loadAnimation);
            } else if (i == 4) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardFive.startAnimation(loadAnimation);
            } else if (i == 5) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_in);
                this.cardSix.startAnimation(loadAnimation);
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Same visibility step as slideDownCardIn, then push_up_in on card i. startRound uses it for
     * cards 2 and 3 on "four", and for cards 3, 4 and, unless the level is "five", 5 on the
     * others.
     */
    public final void slideUpCardIn(int i) {
        if (this.level.equals("four")) {
            this.cardOne.setVisibility(View.VISIBLE);
            this.cardTwo.setVisibility(View.VISIBLE);
            this.cardThree.setVisibility(View.VISIBLE);
            this.cardFour.setVisibility(View.VISIBLE);
        } else {
            this.cardOne.setVisibility(View.VISIBLE);
            this.cardTwo.setVisibility(View.VISIBLE);
            this.cardThree.setVisibility(View.VISIBLE);
            this.cardFour.setVisibility(View.VISIBLE);
            this.cardFive.setVisibility(View.VISIBLE);
            if (!this.level.equals("five")) this.cardSix.setVisibility(View.VISIBLE);
        }
        try {
            Animation loadAnimation;
            if (i == 0) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardOne.startAnimation(loadAnimation);
            } else if (i == 1) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardTwo.startAnimation(loadAnimation);
            } else if (i == 2) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardThree.startAnimation(loadAnimation);
            } else if (i == 3) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardFour.startAnimation(loadAnimation);
            } else if (i == 4) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardFive.startAnimation(loadAnimation);
            } else if (i == 5) {
                loadAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
                this.cardSix.startAnimation(loadAnimation);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shows the word in headTextSub and turns all six cards face down, whatever the level. Each
     * coverCard call catches its own errors, so one failing card does not stop the rest.
     */
    public final void coverAllCards() {
        headTextSub.setVisibility(View.VISIBLE);
        coverCard(0);
        coverCard(1);
        coverCard(2);
        coverCard(3);
        coverCard(4);
        coverCard(5);
    }


    /**
     * Flips all six cards face up, one revealCard call per card. revealCard handles its own
     * errors, so one card's failure does not stop the next.
     */
    public final void revealAllCards() {
        try {
            this.revealCard(0);
            this.revealCard(1);
            this.revealCard(2);
            this.revealCard(3);
            this.revealCard(4);
            this.revealCard(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Flips card i face down. It squashes scaleX from 1 to 0, swaps in the card_back image and
     * hides the letter while the card is edge-on, then expands scaleX back to 1. The card is
     * enabled first, so covering is what makes a card tappable after a round starts. Any i other
     * than 0 to 4 takes the last branch and covers card six.
     */
    public final void coverCard(final int i) {
        try {
            if (i == 0) {
                this.cardOne.setEnabled(true);

                // Neither animator is given a duration, so both use the animator default. The
                // second starts only from the first's end callback, which is the moment the face
                // is changed while the card is edge-on.
                final ObjectAnimator defaultAnimatorOne = ObjectAnimator.ofFloat(this.cardOne, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo = ObjectAnimator.ofFloat(this.cardOne, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageOne.setVisibility(View.VISIBLE);
                        matchActivity.letterOne.setVisibility(View.GONE);
                        matchActivity.cardImageOne.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo.start();

                    }
                });
                defaultAnimatorOne.start();
            } else if (i == 1) {
                this.cardTwo.setEnabled(true);
                final ObjectAnimator defaultAnimatorOne1 = ObjectAnimator.ofFloat(this.cardTwo, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo1 = ObjectAnimator.ofFloat(this.cardTwo, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne1.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo1.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageTwo.setVisibility(View.VISIBLE);
                        matchActivity.letterTwo.setVisibility(View.GONE);
                        matchActivity.cardImageTwo.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo1.start();

                    }
                });
                defaultAnimatorOne1.start();
            } else if (i == 2) {
                this.cardThree.setEnabled(true);
                final ObjectAnimator defaultAnimatorOne2 = ObjectAnimator.ofFloat(this.cardThree, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo2 = ObjectAnimator.ofFloat(this.cardThree, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne2.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo2.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageThree.setVisibility(View.VISIBLE);
                        matchActivity.letterThree.setVisibility(View.GONE);
                        matchActivity.cardImageThree.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo2.start();

                    }
                });
                defaultAnimatorOne2.start();
            } else if (i == 3) {
                this.cardFour.setEnabled(true);
                final ObjectAnimator defaultAnimatorOne3 = ObjectAnimator.ofFloat(this.cardFour, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo3 = ObjectAnimator.ofFloat(this.cardFour, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne3.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo3.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne3.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageFour.setVisibility(View.VISIBLE);
                        matchActivity.letterFour.setVisibility(View.GONE);
                        matchActivity.cardImageFour.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo3.start();

                    }
                });
                defaultAnimatorOne3.start();
            } else if (i == 4) {
                this.cardFive.setEnabled(true);
                final ObjectAnimator defaultAnimatorOne4 = ObjectAnimator.ofFloat(this.cardFive, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo4 = ObjectAnimator.ofFloat(this.cardFive, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne4.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo4.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne4.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageFive.setVisibility(View.VISIBLE);
                        matchActivity.letterFive.setVisibility(View.GONE);
                        matchActivity.cardImageFive.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo4.start();

                    }
                });
                defaultAnimatorOne4.start();
            } else {
                this.cardSix.setEnabled(true);
                final ObjectAnimator defaultAnimatorOne5 = ObjectAnimator.ofFloat(this.cardSix, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo5 = ObjectAnimator.ofFloat(this.cardSix, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne5.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo5.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne5.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        matchActivity.cardImageSix.setVisibility(View.VISIBLE);
                        matchActivity.letterSix.setVisibility(View.GONE);
                        matchActivity.cardImageSix.setImageResource(R.drawable.card_back);

                        defaultAnimatorTwo5.start();

                    }
                });
                defaultAnimatorOne5.start();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Flips card i face up with the same two-stage scaleX animation as coverCard, setting the
     * letter from shuffledLetters.get(i) at the midpoint. Unlike coverCard, it leaves the enabled
     * state alone and ignores any i outside 0 to 5.
     */
    public final void revealCard(final int i) {
        try {
            if (i == 0) {

                final ObjectAnimator defaultAnimatorOne = ObjectAnimator.ofFloat(this.cardOne, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo = ObjectAnimator.ofFloat(this.cardOne, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        // This runs inside the end callback. An index past the end of
                        // shuffledLetters is caught here, and the expand animation still runs, so
                        // the card returns to full width.
                        try {
                            matchActivity.letterOne.setText(matchActivity.shuffledLetters.get(0));
                            matchActivity.letterOne.setVisibility(View.VISIBLE);
                            matchActivity.cardImageOne.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        defaultAnimatorTwo.start();
                    }
                });
                defaultAnimatorOne.start();
            } else if (i == 1) {
                final ObjectAnimator defaultAnimatorOne2 = ObjectAnimator.ofFloat(this.cardTwo, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo2 = ObjectAnimator.ofFloat(this.cardTwo, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne2.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo2.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        try {
                            matchActivity.letterTwo.setText(matchActivity.shuffledLetters.get(1));
                            matchActivity.letterTwo.setVisibility(View.VISIBLE);
                            matchActivity.cardImageTwo.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        defaultAnimatorTwo2.start();
                    }
                });
                defaultAnimatorOne2.start();
            } else if (i == 2) {
                final ObjectAnimator defaultAnimatorOne3 = ObjectAnimator.ofFloat(this.cardThree, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo3 = ObjectAnimator.ofFloat(this.cardThree, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne3.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo3.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne3.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        try {
                            matchActivity.letterThree.setText(matchActivity.shuffledLetters.get(2));
                            matchActivity.letterThree.setVisibility(View.VISIBLE);
                            matchActivity.cardImageThree.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        defaultAnimatorTwo3.start();
                    }
                });
                defaultAnimatorOne3.start();
            } else if (i == 3) {
                final ObjectAnimator defaultAnimatorOne4 = ObjectAnimator.ofFloat(this.cardFour, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo4 = ObjectAnimator.ofFloat(this.cardFour, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne4.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo4.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne4.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        try {
                            matchActivity.letterFour.setText(matchActivity.shuffledLetters.get(3));
                            matchActivity.letterFour.setVisibility(View.VISIBLE);
                            matchActivity.cardImageFour.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        defaultAnimatorTwo4.start();
                    }
                });
                defaultAnimatorOne4.start();
            } else if (i == 4) {
                final ObjectAnimator defaultAnimatorOne5 = ObjectAnimator.ofFloat(this.cardFive, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo5 = ObjectAnimator.ofFloat(this.cardFive, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne5.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo5.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne5.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        try {
                            matchActivity.letterFive.setText(matchActivity.shuffledLetters.get(4));
                            matchActivity.letterFive.setVisibility(View.VISIBLE);
                            matchActivity.cardImageFive.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        defaultAnimatorTwo5.start();
                    }
                });
                defaultAnimatorOne5.start();
            } else if (i == 5) {
                final ObjectAnimator defaultAnimatorOne6 = ObjectAnimator.ofFloat(this.cardSix, "scaleX", new float[]{1.0f, 0.0f});
                final ObjectAnimator defaultAnimatorTwo6 = ObjectAnimator.ofFloat(this.cardSix, "scaleX", new float[]{0.0f, 1.0f});
                defaultAnimatorOne6.setInterpolator(new DecelerateInterpolator());
                defaultAnimatorTwo6.setInterpolator(new AccelerateDecelerateInterpolator());
                defaultAnimatorOne6.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        TextFindActivity matchActivity = TextFindActivity.this;
                        try {
                            matchActivity.letterSix.setText(matchActivity.shuffledLetters.get(5));
                            matchActivity.letterSix.setVisibility(View.VISIBLE);
                            matchActivity.cardImageSix.setVisibility(View.GONE);

                        } catch (Exception e) {
                            Log.d("fawef", "" + e.getMessage());
                            e.printStackTrace();

                        }
                        defaultAnimatorTwo6.start();
                    }
                });
                defaultAnimatorOne6.start();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets up one word and schedules its timeline. The cards are hidden and disabled now, slide in
     * at 1000 ms, the countdown starts at 1500 ms, and at 4500 ms all cards are covered, which
     * also enables them. Every delay counts from this call. The cover step is posted last, so an
     * exception anywhere before it leaves the cards disabled.
     */
    public final void startRound() {
        headTextSub.setVisibility(View.GONE);
        try {
            this.matchedLetters.clear();
            this.shuffledLetters.clear();
            this.cardOne.setEnabled(false);
            this.cardTwo.setEnabled(false);
            this.cardThree.setEnabled(false);
            this.cardFour.setEnabled(false);
            this.cardFive.setEnabled(false);
            this.cardSix.setEnabled(false);
            // INVISIBLE, not GONE, keeps the cards' space in the layout while they wait to slide
            // in.
            if (this.level.equals("four")) {
                this.cardOne.setVisibility(View.INVISIBLE);
                this.cardTwo.setVisibility(View.INVISIBLE);
                this.cardThree.setVisibility(View.INVISIBLE);
                this.cardFour.setVisibility(View.INVISIBLE);
            } else {
                this.cardOne.setVisibility(View.INVISIBLE);
                this.cardTwo.setVisibility(View.INVISIBLE);
                this.cardThree.setVisibility(View.INVISIBLE);
                this.cardFour.setVisibility(View.INVISIBLE);
                this.cardFive.setVisibility(View.INVISIBLE);
                if (!this.level.equals("five")) this.cardSix.setVisibility(View.INVISIBLE);
            }
            // new Handler() binds to this thread's looper, so all the steps posted here run on the
            // UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only Y is squashed to 0, and the end action then hides the view. The next
                    // startRound finds it INVISIBLE and restores it below.
                    headText.animate().scaleX(1f).scaleY(0f).setDuration(500).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            headText.setVisibility(View.INVISIBLE);

                        }
                    });
                    try {
                        countDownView.setVisibility(View.VISIBLE);
                        countDownView.playAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }, 1500);
            // Two posts share the 1000 ms delay, and the looper runs them in posting order, so the
            // slide-up cards start just before the slide-down ones.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (level.equals("four")) {
                        slideUpCardIn(2);
                        slideUpCardIn(3);
                    } else {
                        boolean five = level.equals("five");
                        slideUpCardIn(3);
                        slideUpCardIn(4);
                        if (!five) slideUpCardIn(5);
                    }
                }
            }, 1000);
            // Card 2 slides down only when the level is not "four", because "four" slides cards 2
            // and 3 up instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    boolean four = level.equals("four");
                    slideDownCardIn(0);
                    slideDownCardIn(1);
                    if (!four) slideDownCardIn(2);
                }
            }, 1000);

            // nextInt throws on an empty wordList, for example after levelData failed to parse.
            // The catch below then ends the setup, although the three posts above are already
            // queued.
            Random random = new Random();

            int wordIndex = random.nextInt(wordList.size());
            Log.d("aegeg", wordIndex + " - 1 % 19: " + ((wordIndex - 1) % 20));

            // Both headers get the word; headTextSub stays hidden until coverAllCards.
            targetWord = wordList.get(wordIndex);
            headText.setText(wordList.get(wordIndex));
            headTextSub.setText(wordList.get(wordIndex));
            // A previous round squashed and hid headText at 1500 ms; this makes it visible again
            // and animates its scale back to 1.
            if (headText.getVisibility() == View.INVISIBLE) {
                headText.setVisibility(View.VISIBLE);
                headText.animate().scaleX(1f).scaleY(1f).setDuration(500);
            }
            // Both lists get one single-character string per char of the word: "PLANET" gives [P,
            // L, A, N, E, T]. Only shuffledLetters is then shuffled, so card k shows
            // shuffledLetters.get(k) while targetLetters keeps the order the player must match.
            shuffledLetters.clear();
            targetLetters.clear();
            for (int i = 0; i < targetWord.length(); i++) {
                shuffledLetters.add(i, "" + targetWord.charAt(i));
                targetLetters.add(i, "" + targetWord.charAt(i));
            }
            Log.d("aegegimage", "imageNumber: " + shuffledLetters);
            Collections.shuffle(shuffledLetters);

            // Only the level's cards get a letter. The word must have at least as many letters as
            // there are cards, or get throws and the catch ends setup before the cover step is
            // posted.
            if (level.equals("four")) {
                letterOne.setText(shuffledLetters.get(0));
                letterTwo.setText(shuffledLetters.get(1));
                letterThree.setText(shuffledLetters.get(2));
                letterFour.setText(shuffledLetters.get(3));

            } else {
                letterOne.setText(shuffledLetters.get(0));
                letterTwo.setText(shuffledLetters.get(1));
                letterThree.setText(shuffledLetters.get(2));
                letterFour.setText(shuffledLetters.get(3));
                letterFive.setText(shuffledLetters.get(4));
                if (!level.equals("five")) letterSix.setText(shuffledLetters.get(5));
            }

            // All letters are shown and the card backs hidden, so the word is previewed face up
            // until the 4500 ms cover.
            letterOne.setVisibility(View.VISIBLE);
            letterTwo.setVisibility(View.VISIBLE);
            letterThree.setVisibility(View.VISIBLE);
            letterFour.setVisibility(View.VISIBLE);
            letterFive.setVisibility(View.VISIBLE);
            letterSix.setVisibility(View.VISIBLE);
            cardImageOne.setVisibility(View.GONE);
            cardImageTwo.setVisibility(View.GONE);
            cardImageThree.setVisibility(View.GONE);
            cardImageFour.setVisibility(View.GONE);
            cardImageFive.setVisibility(View.GONE);
            cardImageSix.setVisibility(View.GONE);

            Log.d("aegegimage", "imageNumber: " + shuffledLetters);

            ArrayList<Integer> integers = new ArrayList<>();
            ArrayList<Integer> checkNumber = new ArrayList<>();

            for (int i = 0; i < shuffledLetters.size(); i++) {
                integers.add(i, -1);
                checkNumber.add(i, -1);

            }

            // The countdown began at 1500 ms, so it has 3000 ms to play before it is hidden here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownView.setVisibility(View.GONE);
                    coverAllCards();
                }
            }, 4500);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Marks the exit as back navigation before finishing, so onStop keeps the music playing.
     */
    @Override
    public final void onBackPressed() {
        leavingActivity = true;
        super.onBackPressed();
    }

    /**
     * Chooses the layout from the level extra, parses the word list, creates both players, binds
     * the views and starts the first round. The click listeners are attached only after
     * startRound, and the cards stay disabled until the 4500 ms cover, so no tap can reach a card
     * before then.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Without an intent, level keeps its constructor default and the six-card layout is
            // used below.
            if (getIntent() != null) {

                this.level = getIntent().getStringExtra("level");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Any level other than "four" or "five" gets the six-card layout.
        if (this.level.equals("four")) {
            setContentView(R.layout.fragment_text_four);
        } else if (this.level.equals("five")) {
            setContentView(R.layout.fragment_text_five);
        } else {
            setContentView(R.layout.fragment_text_find);
        }
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();

        }
        new ActivityBootstrap(this);
        getSharedPreferences(getPackageName(), MODE_PRIVATE);

        animationView = findViewById(R.id.animationView);
        countDownView = findViewById(R.id.countDownView);
        // levelData also comes from the intent and must be a JSON array of strings for any word to
        // be loaded.
        levelData = getIntent().getStringExtra("levelData");
        wordList = new ArrayList<>();

        try {

            // If the text does not parse, wordList stays empty. If getString fails partway
            // through, the words read before that element are kept.
            JSONArray jsonArray = new JSONArray(levelData);
            wordList.clear();

            for (int i = 0; i < jsonArray.length(); i++) {
                wordList.add(jsonArray.getString(i));
            }
            Log.d("aegeg", "sixLetterWords: " + jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These first players are replaced on use by the tap listeners and the scale runnables.
        successPlayer = MediaPlayer.create(this, R.raw.success);
        tapPlayer = MediaPlayer.create(this, R.raw.tap);

        // The three letter lists must exist before startRound, which clears and fills them.
        this.shuffledLetters = new ArrayList<>();
        this.matchedLetters = new ArrayList<>();
        this.targetLetters = new ArrayList<>();

        // The bar is bound only here. Its max is 45000, and progress starts full at that same
        // value.
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(maxProgress);
        progress = maxProgress;
        this.backButton = findViewById(R.id.backButton);
        this.cardOne = findViewById(R.id.cardOne);
        this.cardTwo = findViewById(R.id.cardTwo);
        this.cardThree = findViewById(R.id.cardThree);
        this.cardFour = findViewById(R.id.cardFour);
        this.cardFive = findViewById(R.id.cardFive);
        this.cardSix = findViewById(R.id.cardSix);

        this.cardImageOne = findViewById(R.id.imgOne);
        this.cardImageTwo = findViewById(R.id.imgTwo);
        this.cardImageThree = findViewById(R.id.imgThree);
        this.cardImageFour = findViewById(R.id.imgFour);
        this.cardImageFive = findViewById(R.id.imgFive);
        this.cardImageSix = findViewById(R.id.imgSix);

        this.letterOne = findViewById(R.id.textView1);
        this.letterTwo = findViewById(R.id.textView2);
        this.letterThree = findViewById(R.id.textView3);
        this.letterFour = findViewById(R.id.textView4);
        this.letterFive = findViewById(R.id.textView5);
        this.letterSix = findViewById(R.id.textView6);
        this.headText = findViewById(R.id.headText);
        this.headTextSub = findViewById(R.id.headText1);
        // Starts the first round only after every view startRound touches has been bound.
        startRound();

        // Plays the tap clip, then leaves through onBackPressed with leavingActivity set, so the
        // music keeps going on the next screen.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SoundHelper.playOnce(TextFindActivity.this, R.raw.tap);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                try {
                    leavingActivity = true;
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

        // Each card gets its own listener class, and each class hard-codes its card's index from 0
        // to 5.
        this.cardOne.setOnClickListener(new TextFindCardOneClickListener(this));
        this.cardTwo.setOnClickListener(new TextFindCardTwoClickListener(this));
        this.cardThree.setOnClickListener(new TextFindCardThreeClickListener(this));
        this.cardFour.setOnClickListener(new TextFindCardFourClickListener(this));
        this.cardFive.setOnClickListener(new TextFindCardFiveClickListener(this));
        this.cardSix.setOnClickListener(new TextFindCardSixClickListener(this));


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

    /**
     * Clears leavingActivity and starts the shared music when there is no player yet or it is not
     * playing, for example after returning from the background, where onStop stopped it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            leavingActivity = false;
            if (MainApplication.mediaPlayer == null || !MainApplication.mediaPlayer.isPlaying())
                MainApplication.startMusic(TextFindActivity.this);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Stops the music only when the screen stops for something other than back navigation, such as
     * going to the home screen. A back exit leaves the music to the next screen.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (!leavingActivity)
                MainApplication.stopMusic();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
