// Stand-in for Firebase Auth's tagged value (not served here): a token-refresh request, or a logger whose a is its tag.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Log;

public class j0_2 {
    public final String a;

    public j0_2(String a) {
        this.a = a;
    }

    public void c(String message, Throwable error) {
        Log.e(a, message, error);
    }
}
