// Stand-in for kotlinx-coroutines' Delay (names differ on Maven Central); a_2 is the default delay, run on one shared thread.
package ba;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import n9.f_2;

public interface g0_2 {
    l0_2 B(long timeMillis, t1_2 block, f_2 context);

    final class a_2 {
        private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "DefaultDelay");
            thread.setDaemon(true);
            return thread;
        });

        /** Runs block after timeMillis; disposing the handle cancels it if it has not run. */
        public static l0_2 a(long timeMillis, t1_2 block, f_2 context) {
            ScheduledFuture<?> future = executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }
    }
}
