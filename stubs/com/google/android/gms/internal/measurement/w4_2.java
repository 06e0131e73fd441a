// Stand-in for the measurement library's supplier interface (not served here).
package com.google.android.gms.internal.measurement;

public interface w4_2 {
    Object zza();
}
