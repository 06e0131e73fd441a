// Stand-in for the measurement library's user-manager holder (not served here).
package com.google.android.gms.internal.measurement;

import android.os.UserManager;

public final class w3_2 {
    public static UserManager a;
}
