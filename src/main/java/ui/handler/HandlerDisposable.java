package ui.handler;

import ba.l0_2;
import ba.t1_2;

/**
 * Disposable handle that removes a posted block from its handler.
 */
public final class HandlerDisposable implements l0_2 {
    public final HandlerHolder handler;
    public final Runnable block;

    public HandlerDisposable(HandlerHolder handler, t1_2 block) {
        this.handler = handler;
        this.block = block;
    }

    @Override
    public final void dispose() {
        // removeCallbacks drops only pending posts of this exact block; if it already ran, this
        // does nothing.
        handler.handler.removeCallbacks(block);
    }
}
