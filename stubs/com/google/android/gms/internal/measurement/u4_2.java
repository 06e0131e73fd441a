// Stand-in for the measurement library's present Optional (not served here).
package com.google.android.gms.internal.measurement;

public final class u4_2 extends s4_2 {
    private final Object value;

    public u4_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object a() {
        return value;
    }
}
