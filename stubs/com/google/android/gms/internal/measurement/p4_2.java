// Stand-in for the measurement library's flag-state holder (not served here).
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static Object f;
}
