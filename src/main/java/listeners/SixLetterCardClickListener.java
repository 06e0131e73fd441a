package listeners;

import com.rentavik.wordle.cards.GuessFlipFragment;
import com.rentavik.wordle.cards.activities.Level6LaunchRunnable;

/** The 6-letter card of the level menu: opens level "six" with the 6-letter words. */
public final class SixLetterCardClickListener extends LevelCardClickListener {
    public SixLetterCardClickListener(GuessFlipFragment fragment) {
        super(fragment, fragment.cardLevel6Text, "six", Level6LaunchRunnable.WORDS);
    }
}
