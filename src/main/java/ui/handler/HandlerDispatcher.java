package ui.handler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base dispatcher whose timeouts are handled by the default delay implementation.
 */
public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Timeouts go to the shared default in Delay, not to any handler here.
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
