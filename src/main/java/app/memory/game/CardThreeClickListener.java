package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card three (position 2) of the pairs fragment. */
public final class CardThreeClickListener extends CardClickListener {
    public CardThreeClickListener(CardFindFragment fragment) {
        super(fragment, 2);
    }
}
