/*
 * Runs the landscape, full-screen home screen with an image card, a text card, a close button and
 * a parents link. On creation it requests card data over HTTP when nothing is stored under
 * "cardGuessData", and otherwise refreshes it at most once per local day, using "CardFindSeed" as
 * the date of the last request. A music URL is fetched in a similar daily pattern under
 * "gameMusicSeed" and stored as "gameMusic". The card click listeners set launchingOtherActivity
 * before starting another screen, so onStop leaves the music playing; onResume clears the flag and
 * starts the music again. Back presses go through a two-step exit dialog tracked by
 * exitPromptShown and exitDialog.
 */
package com.rentavik.wordle.cards.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brain.training.game.music.R;

import com.rentavik.wordle.MainApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import dialogs.ExitDialog;
import dialogs.ParentsDialog;

import handlers.CardDataRefreshResponseHandler;
import handlers.CardDataResponseHandler;

import helpers.ActivityBootstrap;
import helpers.SoundHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardHomeActivity extends AppCompatActivity
{
    /**
     * Read by ImageCardClickListener, TextCardClickListener and their delayed runnables, which
     * disable and then re-enable these views.
     */
    public ImageView imageCard, textCard;
    /**
     * Supplies the query string for the card request and the HTTP client used by fetchGameMusic.
     * It must be built before fetchGameMusic runs, as onCreate does.
     */
    public ActivityBootstrap requestHelper;
    /**
     * True from the moment another screen is started until the next onResume. While it is true,
     * onStop does not stop the music.
     */
    public boolean launchingOtherActivity = false;
    /**
     * True from showing the exit dialog until that dialog is dismissed, so it selects which branch
     * onBackPressed takes.
     */
    public boolean exitPromptShown = false;
    public ExitDialog exitDialog = null;
    /**
     * Also written by the music response handler when a URL arrives.
     */
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must run before content is set, so both calls come before
        // super.onCreate and setContentView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cards_home);

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestHelper = new ActivityBootstrap(this);
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        try {
            String cardApiURL = "https://games.example/get-new-game-app-api.php?" + requestHelper.getQueryParams();
            AsyncHttpClient client = new AsyncHttpClient();
            Log.d("faegh", cardApiURL);
            // An empty stored value means there is no card data yet, so the full data handler is
            // used. With data present, only the daily refresh path below can send a request.
            if(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("cardGuessData", "").equals(""))

            {
                client.get(cardApiURL, new CardDataResponseHandler(CardHomeActivity.this));
            }
            else
            {
                try
                {
                    Date d = Calendar.getInstance().getTime();  // Get current date
                    String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(d);
                    String dateSeed = prefs.getString("CardFindSeed", "");
                    // The seed is written before the request is sent, so a failed refresh is not
                    // retried until the formatted day string changes on a later local date.
                    if (!dateSeed.equals(date))
                    {
                        prefs.edit().putString("CardFindSeed", date).apply();
                        client.get(cardApiURL, new CardDataRefreshResponseHandler(CardHomeActivity.this));
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When no music URL is stored, a fetch runs on every creation and the seed is left
        // unwritten. Once a URL is stored, the "dd-MMM-yyyy" seed limits fetching to once per
        // local day.
        if(!getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("gameMusic", "").equals(""))
        {
            Date d = Calendar.getInstance().getTime();  // Get current date
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(d);
            String dateSeed = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("gameMusicSeed", "");
            if (!dateSeed.equals(date))
            {
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("gameMusicSeed", date).apply();
                fetchGameMusic();
            }
        }
        else
        {
            fetchGameMusic();
        }

        imageCard = findViewById(R.id.imageCard);
        textCard = findViewById(R.id.textCard);
        ImageView closeBtn = findViewById(R.id.closeBtn);
        TextView forParents = findViewById(R.id.forParents);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Disabled for 300 ms to match the scale animation, so a quick second tap is
                    // ignored. The posted runnable enables it again.
                    closeBtn.setEnabled(false);
                    closeBtn.animate()
                            .scaleX(1.1f)
                            .scaleY(1.1f)
                            .setDuration(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A Handler made with no arguments uses the current thread's looper, which is
                    // the main thread inside a click callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                closeBtn.setEnabled(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 300);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                try {
                    SoundHelper.playOnce(CardHomeActivity.this, R.raw.woosh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Goes through the same exit-dialog steps as the hardware back button, so the
                // first tap only shows the dialog.
                onBackPressed();
            }
        });
        forParents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forParents.animate()
                            .scaleX(1.1f)
                            .scaleY(1.1f)
                            .setDuration(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    SoundHelper.playOnce(CardHomeActivity.this, R.raw.tap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Dialog parentsDialog = new ParentsDialog(CardHomeActivity.this, CardHomeActivity.this);
                    parentsDialog.create();
                    parentsDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imageCard.setOnClickListener(new ImageCardClickListener(this));
        textCard.setOnClickListener(new TextCardClickListener(this));
    }

    // The first back press shows the exit dialog; a back press while it is up leaves the screen.
    @Override
    public void onBackPressed()
    {
        try {
            // Second press: close the dialog if it is still up, then let the default back handling
            // finish the activity.
            if (exitPromptShown)
            {
                try
                {
                    Log.d("ghaclose", "three");
                    if (exitDialog != null && exitDialog.isShowing())
                    {
                        Log.d("ghaclose", "two");
                        // Dismissing runs the dismiss listener, which resets exitPromptShown
                        // before the activity leaves.
                        exitDialog.dismiss();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                super.onBackPressed();

            } else
            {
                try
                {
                    Log.d("ghaclose", "one");
                    // Set before the dialog is built, so if creating or showing it throws, the
                    // flag stays true and the next back press exits.
                    exitPromptShown = true;
                    exitDialog = new ExitDialog(CardHomeActivity.this, this);
                    exitDialog.create();
                    exitDialog.show();

                    // Any way the dialog closes resets the flag, so a later back press shows the
                    // dialog again instead of exiting.
                    exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            exitPromptShown = false;
                        }
                    });
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        } catch (Exception e)
        {
            // If anything escapes the inner handlers, the activity is finished directly.
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each call is in the shared try, so a throw on the first view skips the second.
            imageCard.clearAnimation();
            textCard.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reapplied on each resume because the fullscreen flag can be cleared while other
            // screens or the system UI are shown.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Cleared on return so that a later stop caused by leaving the app does stop the
            // music.
            launchingOtherActivity = false;
            MainApplication.startMusic(CardHomeActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // A card runnable sets the flag before startActivity, so by the time this activity
            // stops the flag is true and the music keeps playing.
            if (!launchingOtherActivity) {
                MainApplication.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON array and stores the "url" value of its first object under "gameMusic". For
     * example, [{"url": u}] stores u. An empty array, a missing key, a parse error or a failed
     * request leaves any stored value as it was.
     */
    public void fetchGameMusic()
    {
        try {
            // The app name in this query is fixed and does not come from requestHelper.
            String musicApiURL = "https://music.example/app/iOS/music.php?appname=coloring.book.apps.kids";
            // Uses requestHelper's client rather than the local client made in onCreate, so
            // requestHelper must already be set.
            requestHelper.client.get(musicApiURL, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    //success response code
                    try {
                        // new String(bytes) decodes with the platform default charset.
                        JSONArray array = new JSONArray(new String(responseBody));
                        if (array.length() > 0) {
                            JSONObject jsonRedeemObj = array.getJSONObject(0);
                            if (jsonRedeemObj.has("url")) {
                                prefs.edit().putString("gameMusic", jsonRedeemObj.getString("url")).apply();
                                Log.d("agemusicget", prefs.getString("gameMusic", "haha"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                }

                @Override
                public void onRetry(int retryNo) {
                    // called when request is retried
                }
            });
        } catch (Exception z) {
            z.printStackTrace();
        }
    }

}
