package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card five (position 4) of the pairs fragment. */
public final class CardFiveClickListener extends CardClickListener {
    public CardFiveClickListener(CardFindFragment fragment) {
        super(fragment, 4);
    }
}
