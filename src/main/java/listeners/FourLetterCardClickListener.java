package listeners;

import com.rentavik.wordle.cards.GuessFlipFragment;
import com.rentavik.wordle.cards.activities.Level4LaunchRunnable;

/** The 4-letter card of the level menu: opens level "four" with the 4-letter words. */
public final class FourLetterCardClickListener extends LevelCardClickListener {
    public FourLetterCardClickListener(GuessFlipFragment fragment) {
        super(fragment, fragment.cardLevel4Text, "four", Level4LaunchRunnable.WORDS);
    }
}
