/*
 * Runnable that hides the FiveLetter popup panel by setting it GONE; popupBackground is left
 * unchanged.
 */
package app.wordle.ui;

import android.view.View;

import com.rentavik.wordle.FiveLetter;

public final class HidePanel implements Runnable {
    public final FiveLetter letter;

    public HidePanel(FiveLetter letter) {
        this.letter = letter;
    }

    @Override
    public final void run() {
        this.letter.popupPanel.setVisibility(View.GONE);
    }
}
