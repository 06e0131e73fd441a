// Stand-in for the measurement library's Optional (not served here): b() says whether a() holds a value.
package com.google.android.gms.internal.measurement;

public abstract class s4_2 {
    public abstract boolean b();

    public abstract Object a();
}
