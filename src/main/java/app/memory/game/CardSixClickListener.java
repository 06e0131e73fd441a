package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Tap on card six (position 5) of the pairs fragment. */
public final class CardSixClickListener extends CardClickListener {
    public CardSixClickListener(CardFindFragment fragment) {
        super(fragment, 5);
    }
}
