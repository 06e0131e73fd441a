package app.memory.game;

import android.media.MediaPlayer;
import android.view.View;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.CardFindFragment;

/**
 * Back button of the pairs fragment: tap sound, then the activity's back press, which the
 * fragment's back callback turns into finish().
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final CardFindFragment fragment;

    public BackButtonClickListener(CardFindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            MediaPlayer.create(fragment.j(), R.raw.tap).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.j().onBackPressed();
    }
}
