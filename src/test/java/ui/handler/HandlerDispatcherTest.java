package ui.handler;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    @Test
    public void timeoutRunsOnDefaultDelayUnlessDisposed() throws Exception {
        HandlerDispatcher dispatcher = new HandlerDispatcher() { };
        CountDownLatch ran = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);

        dispatcher.B(10, ran::countDown, null);
        dispatcher.B(50, cancelled::countDown, null).dispose();

        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(cancelled.await(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void disposeRemovesPostedBlock() {
        boolean[] ran = {false};
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerDisposable posted = new HandlerDisposable(new HandlerHolder(handler), () -> ran[0] = true);
        handler.postDelayed(posted.block, 100);

        posted.dispose();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertFalse(ran[0]);
    }
}
