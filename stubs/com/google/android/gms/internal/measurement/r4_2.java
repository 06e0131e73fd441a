// Stand-in for the measurement library's absent Optional (not served here).
package com.google.android.gms.internal.measurement;

public final class r4_2 extends s4_2 {
    public static final s4_2 a = new r4_2();

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
