// Stand-in for Firebase Auth's token listener (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public interface w_2 {
    void d(p0_2 token);
}
