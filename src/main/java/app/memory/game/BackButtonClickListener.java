package app.memory.game;

import com.rentavik.wordle.cards.CardFindFragment;

/** Back button of the pairs fragment: the same as the level menu's. */
public final class BackButtonClickListener extends listeners.BackButtonClickListener {
    public BackButtonClickListener(CardFindFragment fragment) {
        super(fragment);
    }
}
