package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card two (position 1) of the pairs fragment. */
public final class CardTwoClickListener extends CardClickListener {
    public CardTwoClickListener(CardFindFragment fragment) {
        super(fragment, 1);
    }
}
