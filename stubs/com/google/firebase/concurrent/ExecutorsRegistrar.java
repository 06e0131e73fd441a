// Stand-in for Firebase's executors registrar (not served here): a and b each make one scheduled executor when first asked.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = once();
    public static final Supplier<ScheduledExecutorService> b = once();

    private static Supplier<ScheduledExecutorService> once() {
        ScheduledExecutorService[] made = new ScheduledExecutorService[1];
        return () -> {
            synchronized (made) {
                if (made[0] == null) {
                    made[0] = Executors.newSingleThreadScheduledExecutor();
                }
                return made[0];
            }
        };
    }
}
