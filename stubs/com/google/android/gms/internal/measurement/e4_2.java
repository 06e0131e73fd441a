// Stand-in for the measurement library's hermetic-overrides holder (not served here): the cached result.
package com.google.android.gms.internal.measurement;

public final class e4_2 {
    public static s4_2 a;
}
