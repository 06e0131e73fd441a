package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card four (position 3) of the pairs fragment. */
public final class CardFourClickListener extends CardClickListener {
    public CardFourClickListener(CardFindFragment fragment) {
        super(fragment, 3);
    }
}
