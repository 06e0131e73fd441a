package listeners;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.memory.game.CardMemoryFragment;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.GuessFlipFragment;

import helpers.SoundHelper;

/**
 * Tap on a level card of the menu: sound, then (50 ms later, once the bounce has begun) the
 * letter game for that level with its words, shown in the menu's activity.
 */
public class LevelCardClickListener implements View.OnClickListener {
    public final GuessFlipFragment fragment;
    public final View card;
    public final String level;
    public final String levelData;

    public LevelCardClickListener(GuessFlipFragment fragment, View card, String level, String levelData) {
        this.fragment = fragment;
        this.card = card;
        this.level = level;
        this.levelData = levelData;
    }

    @Override
    public final void onClick(View v) {
        try {
            SoundHelper.playOnce(fragment.getActivity(), R.raw.tap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CardMemoryFragment game = new CardMemoryFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("level", level);
                    arguments.putString("levelData", levelData);
                    game.setArguments(arguments);
                    // The menu is declared in the layout, so its view stays when it is replaced.
                    fragment.getView().setVisibility(View.GONE);
                    fragment.getActivity().getFragmentManager().beginTransaction().replace(android.R.id.content, game).commit();
                }
            }, 50);
            card.startAnimation(AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.bounce_anim));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
