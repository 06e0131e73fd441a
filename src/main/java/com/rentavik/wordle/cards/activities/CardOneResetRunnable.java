/*
 * Runs 2000 ms after a failed pair ended at slot 0: it unlocks the cards, marks both slots face
 * down and turns them back.
 */
package com.rentavik.wordle.cards.activities;

public final class CardOneResetRunnable implements Runnable {
    public final CardOneClickListener listener;

    public CardOneResetRunnable(CardOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.enableCards();
        this.listener.activity.slotFlipped.set(this.listener.activity.firstPickSlot, 0);
        this.listener.activity.slotFlipped.set(0, 0);
        this.listener.activity.flipCardBack(0);
        this.listener.activity.flipCardBack(this.listener.activity.firstPickSlot);
        // Cleared last, since both lines above still read firstPickSlot.
        this.listener.activity.firstPickSlot = 100;
        this.listener.activity.firstPickValue = 100;
    }
}
