/*
 * Covers two ways of cancelling work on the Android Handler. invokeOnTimeout returns a handle
 * whose dispose() stops the block from running. HandlerDisposable.dispose() removes its block from
 * the handler it holds.
 */
package ui.handler;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    @Test
    public void timeoutRunsOnDefaultDelayUnlessDisposed() throws Exception {
        // Only invokeOnTimeout is under test here. The other abstract members get minimal bodies:
        // dispatch runs the block inline, and the delay methods do nothing.
        HandlerDispatcher dispatcher = new HandlerDispatcher() {
            public MainCoroutineDispatcher getImmediate() { return this; }
            public void dispatch(CoroutineContext context, Runnable block) { block.run(); }
            public void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> resume) { }
            public Object delay(long time, Continuation<? super Unit> resume) { return null; }
        };
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CountDownLatch ran = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);

        // This timeout is never disposed, so its latch must reach zero.
        dispatcher.invokeOnTimeout(10, ran::countDown, context);
        // Disposed right after scheduling, so this block must not run.
        dispatcher.invokeOnTimeout(50, cancelled::countDown, context).dispose();

        // Waits in real time with no looper idling, bounded at 5 seconds.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Waits 200 ms, well past the 50 ms timeout, to show the disposed block stayed cancelled.
        assertFalse(cancelled.await(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void disposeRemovesPostedBlock() {
        boolean[] ran = {false};
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerDisposable posted = new HandlerDisposable(new HandlerHolder(handler), () -> ran[0] = true);
        // Posts the disposable's own block field, so dispose() can remove that exact Runnable from
        // the handler.
        handler.postDelayed(posted.block, 100);

        posted.dispose();
        // Moves the main looper 200 ms on, past the 100 ms delay, so the block would have run had
        // it still been queued.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertFalse(ran[0]);
    }
}
