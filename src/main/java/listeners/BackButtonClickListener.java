package listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;

import brain.training.game.music.R;

/**
 * Back button of a fragment screen: tap sound, then the activity's back press, which the
 * fragment's back callback turns into finish().
 */
public class BackButtonClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackButtonClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            MediaPlayer tapPlayer = MediaPlayer.create(fragment.j(), R.raw.tap);
            tapPlayer.setOnCompletionListener(MediaPlayer::release);
            tapPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.j().onBackPressed();
    }
}
