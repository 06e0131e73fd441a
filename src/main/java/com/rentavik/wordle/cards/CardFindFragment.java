/*
 * Runs one round of a six-card memory game: image addresses are shown face up on the cards for a
 * few seconds, then each card flips to a shared back and becomes tappable. onViewCreated binds the
 * views, sounds and listeners. It then either fetches the address list over HTTP, handing the
 * response to CardDataCallback, or passes a copy kept in shared preferences straight to
 * loadCardImages. loadCardImages resets the per-card lists, picks three neighbouring image
 * indices, doubles and shuffles them into cardIndices, and loads each image through ImageLoader.
 * The public fields hold the round's state and are open to the listener classes, each of which is
 * given this fragment.
 */
package com.rentavik.wordle.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;

import brain.training.game.music.R;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import app.memory.game.CardDataCallback;
import app.memory.game.BackButtonClickListener;
import app.memory.game.CardOneClickListener;
import app.memory.game.CardTwoClickListener;
import app.memory.game.CardThreeClickListener;
import app.memory.game.CardFourClickListener;
import app.memory.game.CardFiveClickListener;
import app.memory.game.CardSixClickListener;

import helpers.CardAnimationHelper;

/**
 * A simple {@link Fragment} subclass.
 */
public class CardFindFragment extends Fragment {

    /**
     * Card number i, from 0 to 5, means cardOne to cardSix and imgOne to imgSix in that order;
     * every by-number method below uses this order.
     */
    public CardView cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix;
    public ImageView imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix;
    public JSONArray imageUrls;
    /**
     * All three start at 100, a value no card number (0 to 5) takes; no code in this fragment
     * writes them again.
     */
    public int firstPickValue = 100, firstPickSlot = 100, matchedSlot = 100;

    /**
     * One entry per card in card order: the index into imageUrls whose picture that card shows.
     */
    public ArrayList<Integer> cardIndices;
    /**
     * One int per card, all reset to 0 when a round starts.
     */
    public ArrayList<Integer> cardStates;

    public ImageView backButton;

    /**
     * Created in onViewCreated and released in onDestroy.
     */
    public MediaPlayer successSound, tapSound;
    /**
     * countDownView plays during the face-up preview and is hidden at the flip; popperView is only
     * looked up here.
     */
    public LottieAnimationView countDownView, popperView;

    public CardFindFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Back finishes the whole host activity instead of popping the fragment; if the
            // fragment is already detached, getActivity() gives null and the error is only logged.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    try {
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            try {
                // Registered with this fragment as lifecycle owner, so the callback is removed
                // when the fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Hides the status bar before inflating; an error, such as no attached activity, is
            // only logged.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_card_find, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        successSound = MediaPlayer.create(getActivity(), R.raw.success);
        tapSound = MediaPlayer.create(getActivity(), R.raw.tap);
        countDownView = view.findViewById(R.id.countDownView);
        popperView = view.findViewById(R.id.popperView);

        cardIndices = new ArrayList<>();
        cardStates = new ArrayList<>();

        try {
            // Debug log only; the list is still empty here.
            Log.d("aegeg", "image number: " + cardIndices.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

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

        // The preferences file is named after the package; when nothing is stored under
        // cardGuessData, a fresh list is requested, otherwise the stored one is played.
        if (getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("cardGuessData", "").equals("")) {
            String url = "https://games.example/get-new-game-app-api.php";

            AsyncHttpClient client = new AsyncHttpClient();
            // AsyncHttpClient returns before the response arrives, so the listeners below are
            // attached while the request is still running.
            client.get(url, new CardDataCallback(this));
        } else {
            // The round is set up right away from the stored copy; loadCardImages disables the
            // cards, so they stay inert until the flip.
            loadCardImages(getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("cardGuessData", ""));
        }

        backButton.setOnClickListener(new BackButtonClickListener(this));

        // Each card gets its own listener class, and each listener is given this fragment so it
        // can read and change the public state.
        cardOne.setOnClickListener(new CardOneClickListener(this));

        cardTwo.setOnClickListener(new CardTwoClickListener(this));

        cardThree.setOnClickListener(new CardThreeClickListener(this));

        cardFour.setOnClickListener(new CardFourClickListener(this));

        cardFive.setOnClickListener(new CardFiveClickListener(this));

        cardSix.setOnClickListener(new CardSixClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sounds made with the view, or the latest ones the card taps made, end with the
        // fragment.
        try {
            successSound.release();
            tapSound.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a round from a JSON array of image address strings, in timed steps. Right away, the
     * countdown plays and all cards are hidden and disabled. After 500 ms, cards 3 to 5 slide in
     * with push_up_in and cards 0 to 2 with push_down_in, while the images load face up. After
     * 5000 ms, every card flips to its back and is enabled, and the countdown is hidden. An
     * exception stops the steps that follow it and is only logged, but handlers already posted
     * still run.
     */
    public final void loadCardImages(String response) {

        try {
            countDownView.setVisibility(View.VISIBLE);
            countDownView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Refilled with six zeros so that positions 0 to 5 exist before anything reads them by
            // index; add(i, 0) on a list of size i appends.
            cardStates.clear();
            cardIndices.clear();
            cardStates.add(0, 0);
            cardStates.add(1, 0);
            cardStates.add(2, 0);
            cardStates.add(3, 0);
            cardStates.add(4, 0);
            cardStates.add(5, 0);

            // Cards stay disabled through the preview; flipCard enables each one again.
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

            // Both slide-in steps use the same 500 ms delay and run one after the other on this
            // thread's looper, in posting order; they are posted before parsing, so they run even
            // when the response is not a JSON array.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pushUpCard(3);
                    pushUpCard(4);
                    pushUpCard(5);
                }
            }, 500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pushDownCard(0);
                    pushDownCard(1);
                    pushDownCard(2);
                }
            }, 500);

            // Throws JSONException for text that is not a JSON array; the catch then skips the
            // saving, the image loads and the flip.
            imageUrls = new JSONArray(response);

            for (int i = 0; i < imageUrls.length(); i++) {
                Log.d("faweggh", imageUrls.getString(i));
            }

            // Stored under imagesStrings, a different key from the cardGuessData that
            // onViewCreated reads.
            getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit().putString("imagesStrings", imageUrls.toString()).apply();

            // nextInt(n) returns 0 to n-1, so this yields 0 to length-2; with fewer than two
            // entries the bound is zero or negative, nextInt throws, and the round is not set up.
            int randomNum = new Random().nextInt(imageUrls.length() - 1);

            // Moving 0 to 1 keeps randomNum - 1 from going negative; with 20 addresses, randomNum
            // ends up between 1 and 18, so all three indices fall within 0 to 19.
            if (randomNum == 0) {
                randomNum = 1;
            }

            Log.d("aegeg", "randomNum: " + randomNum + " - 1 % 19: " + (randomNum - 1) % 20);

            // Three pairs of neighbouring image indices, shuffled over the six cards
            cardIndices.add(0, randomNum % 20);
            cardIndices.add(1, randomNum % 20);
            cardIndices.add(2, (randomNum - 1) % 20);
            cardIndices.add(3, (randomNum - 1) % 20);
            cardIndices.add(4, (randomNum + 1) % 20);
            cardIndices.add(5, (randomNum + 1) % 20);

            // Worked example: randomNum 5 gives 5, 5, 4, 4, 6, 6 before the shuffle; the shuffle
            // decides which two cards share each picture, and cardIndices keeps that pairing for
            // the rest of the round.
            Collections.shuffle(cardIndices);

            /* Use ImageLoader */
            ImageRequest request0 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(0)));
            // The same three steps repeat for each card: the address at index cardIndices.get(i)
            // is loaded into the image of card i.
            request0.optionEnabled = true;
            request0.prepare();
            request0.into(imgOne);


            /* Use ImageLoader */
            ImageRequest request1 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(1)));
            request1.optionEnabled = true;
            request1.prepare();
            request1.into(imgTwo);


            /* Use ImageLoader */
            ImageRequest request2 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(2)));
            request2.optionEnabled = true;
            request2.prepare();
            request2.into(imgThree);


            /* Use ImageLoader */
            ImageRequest request3 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(3)));
            request3.optionEnabled = true;
            request3.prepare();
            request3.into(imgFour);

            /* Use ImageLoader */
            ImageRequest request4 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(4)));
            request4.optionEnabled = true;
            request4.prepare();
            request4.into(imgFive);


            /* Use ImageLoader */
            ImageRequest request5 = ImageLoader.getInstance().load(imageUrls.getString(cardIndices.get(5)));
            request5.optionEnabled = true;
            request5.prepare();
            request5.into(imgSix);

            // Turn all cards face down after the preview
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flips come 5 s after loadCardImages posted them, counted from the same
                    // moment as the 500 ms slide-in, so cards are face up for about 4.5 s; the
                    // timing does not wait for the image loads to finish.
                    flipCard(0);
                    flipCard(1);
                    flipCard(2);
                    flipCard(3);
                    flipCard(4);
                    flipCard(5);
                    // The countdown is hidden at the moment the flips begin, not when they end.
                    countDownView.setVisibility(View.GONE);
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grows card num to 110% over 300 ms, then has CardAnimationHelper.scaleTo bring it back to 1
     * over another 300 ms; numbers outside 0 to 5 do nothing, and errors are logged with their
     * message.
     */
    public final void popCard(int num) {
        Log.d("ggegr", "num: " + num);
        try {
            if (num == 0) {
                cardOne.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardOne, 1, 1, 300);
                            }
                        });
            } else if (num == 1) {
                cardTwo.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardTwo, 1, 1, 300);
                            }
                        });
            } else if (num == 2) {
                cardThree.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardThree, 1, 1, 300);
                            }
                        });
            } else if (num == 3) {
                cardFour.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardFour, 1, 1, 300);
                            }
                        });
            } else if (num == 4) {
                cardFive.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                CardAnimationHelper.scaleTo(cardFive, 1, 1, 300);
                            }
                        });
            } else if (num == 5) {
                cardSix.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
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
     * While a card is disabled, its click listener gets no taps.
     */
    public final void disableCards() {
        cardOne.setEnabled(false);
        cardTwo.setEnabled(false);
        cardThree.setEnabled(false);
        cardFour.setEnabled(false);
        cardFive.setEnabled(false);
        cardSix.setEnabled(false);
    }

    public final void enableCards() {
        cardOne.setEnabled(true);
        cardTwo.setEnabled(true);
        cardThree.setEnabled(true);
        cardFour.setEnabled(true);
        cardFive.setEnabled(true);
        cardSix.setEnabled(true);
    }

    /**
     * Makes all six cards visible on every call, not only card num, then plays push_down_in on
     * card num. In loadCardImages the first pushUpCard call has already made every card visible,
     * so these calls only repeat that. Numbers outside 0 to 5 only change visibility.
     */
    public final void pushDownCard(int num) {
        cardOne.setVisibility(View.VISIBLE);
        cardTwo.setVisibility(View.VISIBLE);
        cardThree.setVisibility(View.VISIBLE);
        cardFour.setVisibility(View.VISIBLE);
        cardFive.setVisibility(View.VISIBLE);
        cardSix.setVisibility(View.VISIBLE);

        try {
            Animation anim;
            if (num == 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardOne.startAnimation(anim);

            } else if (num == 1) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardTwo.startAnimation(anim);
            } else if (num == 2) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardThree.startAnimation(anim);
            } else if (num == 3) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardFour.startAnimation(anim);
            } else if (num == 4) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardFive.startAnimation(anim);
            } else if (num == 5) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_down_in);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as pushDownCard but plays push_up_in; it is the first call here that reveals the cards
     * hidden at the start of a round.
     */
    public final void pushUpCard(int num) {
        cardOne.setVisibility(View.VISIBLE);
        cardTwo.setVisibility(View.VISIBLE);
        cardThree.setVisibility(View.VISIBLE);
        cardFour.setVisibility(View.VISIBLE);
        cardFive.setVisibility(View.VISIBLE);
        cardSix.setVisibility(View.VISIBLE);

        try {
            Animation anim;
            if (num == 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardOne.startAnimation(anim);

            } else if (num == 1) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardTwo.startAnimation(anim);
            } else if (num == 2) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardThree.startAnimation(anim);
            } else if (num == 3) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardFour.startAnimation(anim);
            } else if (num == 4) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardFive.startAnimation(anim);
            } else if (num == 5) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays shake_anim on card num without changing its enabled state or image; numbers outside 0
     * to 5 are ignored.
     */
    public final void shakeCard(int num) {
        try {
            Animation anim;
            if (num == 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardOne.startAnimation(anim);

            } else if (num == 1) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardTwo.startAnimation(anim);

            } else if (num == 2) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardThree.startAnimation(anim);
            } else if (num == 3) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardFour.startAnimation(anim);
            } else if (num == 4) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardFive.startAnimation(anim);
            } else if (num == 5) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
                cardSix.startAnimation(anim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables card num at once, then narrows its width to zero, swaps the picture for card_back
     * while it is edge-on, and widens it back, so the swap itself is never seen. The second
     * animator starts from the first one's end listener, so the two halves never overlap. Any
     * number other than 0 to 4 flips the sixth card.
     */
    public final void flipCard(int num) {
        try {
            if (num == 0) {
                cardOne.setEnabled(true);
                // Both animators are final so the end listener of the first can start the second.
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardOne, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardOne, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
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
                        imgTwo.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();
            } else if (num == 2) {
                cardThree.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardThree, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardThree, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgThree.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();
            } else if (num == 3) {
                cardFour.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFour, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFour, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgFour.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();
            } else if (num == 4) {
                cardFive.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardFive, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardFive, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imgFive.setImageResource(R.drawable.card_back);
                        oa2.start();
                    }
                });
                oa1.start();
            } else {
                cardSix.setEnabled(true);
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardSix, "scaleX", 1f, 0f);
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardSix, "scaleX", 0f, 1f);
                oa1.setInterpolator(new DecelerateInterpolator());
                oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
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


}
