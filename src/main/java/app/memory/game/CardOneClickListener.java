package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card one (position 0) of the pairs fragment. */
public final class CardOneClickListener extends CardClickListener {
    public CardOneClickListener(CardFindFragment fragment) {
        super(fragment, 0);
    }
}
