/*
 * Builds the parents' panel as a dialog with no title. Its two page buttons close the panel and
 * open the policy or terms screen through openPage, which sets the home screen's
 * launchingOtherActivity flag before starting that screen. A checkbox mirrors the stored music
 * flag, writes it back on each change, and starts or stops the music to match.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import brain.training.game.music.R;

import com.rentavik.wordle.MainApplication;
import com.rentavik.wordle.PrivacyAndTerms;
import com.rentavik.wordle.cards.activities.CardHomeActivity;

/**
 * The parents' panel: the privacy policy and terms of use pages, and background music on or off
 * ("isMusicON", read by MainApplication.startMusic).
 */
public final class ParentsDialog extends Dialog {
    /**
     * Supplies prefs for the music flag, and serves as the context for starting the pages and the
     * music.
     */
    public final CardHomeActivity activity;

    public ParentsDialog(Context context, CardHomeActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_parents);
        findViewById(R.id.privacyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPage("privacy");
            }
        });
        findViewById(R.id.termsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPage("termsofuse");
            }
        });
        CheckBox music = findViewById(R.id.musicSwitch);
        // An unset flag reads as true, so the box starts checked before any choice is saved.
        music.setChecked(activity.prefs.getBoolean("isMusicON", true));
        // The listener is attached after setChecked, so setting the initial state neither writes
        // the flag nor starts the music.
        music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // commit() writes synchronously, so the new flag is already stored when startMusic
                // reads it.
                activity.prefs.edit().putBoolean("isMusicON", isChecked).commit();
                if (isChecked) {
                    MainApplication.startMusic(activity);
                } else {
                    MainApplication.stopMusic();
                }
            }
        });
    }

    /** PrivacyAndTerms shows the page whose extra is set. */
    public void openPage(String extra) {
        dismiss();
        Intent page = new Intent(activity, PrivacyAndTerms.class);
        // The extra's key and value are both the page name, for example "termsofuse" mapped to
        // "termsofuse".
        page.putExtra(extra, extra);
        // Set before startActivity so the home screen's onStop keeps the music playing.
        activity.launchingOtherActivity = true;
        activity.startActivity(page);
    }
}
