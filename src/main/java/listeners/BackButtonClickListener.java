package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import brain.training.game.music.R;

import helpers.SoundHelper;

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
            SoundHelper.playOnce(fragment.getActivity(), R.raw.tap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.getActivity().onBackPressed();
    }
}
