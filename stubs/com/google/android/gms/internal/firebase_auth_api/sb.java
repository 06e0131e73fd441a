// Stand-in for Firebase Auth's internal a Tink primitive marker interface (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public interface sb {
}
