package ui.handler;

import kotlinx.coroutines.DisposableHandle;

/**
 * Disposable handle that removes a posted block from its handler.
 */
public final class HandlerDisposable implements DisposableHandle {
    public final HandlerHolder handler;
    public final Runnable block;

    public HandlerDisposable(HandlerHolder handler, Runnable block) {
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
