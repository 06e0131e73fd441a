package ui.handler;

import ba.g0_2;
import ba.h1_2;
import ba.l0_2;
import ba.t1_2;

import n9.f_2;

/**
 * Base dispatcher whose timeouts are handled by the default delay implementation.
 */
public abstract class HandlerDispatcher extends h1_2 implements g0_2 {

    @Override
    public l0_2 B(long timeMillis, t1_2 block, f_2 context) {
        // Timeouts go to the shared default in g0_2, not to any handler here.
        return g0_2.a_2.a(timeMillis, block, context);
    }
}
