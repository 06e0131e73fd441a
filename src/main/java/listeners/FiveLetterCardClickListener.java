package listeners;

import com.rentavik.wordle.cards.GuessFlipFragment;
import com.rentavik.wordle.cards.activities.Level5LaunchRunnable;

/** The 5-letter card of the level menu: opens level "five" with the 5-letter words. */
public final class FiveLetterCardClickListener extends LevelCardClickListener {
    public FiveLetterCardClickListener(GuessFlipFragment fragment) {
        super(fragment, fragment.cardLevel5Text, "five", Level5LaunchRunnable.WORDS);
    }
}
