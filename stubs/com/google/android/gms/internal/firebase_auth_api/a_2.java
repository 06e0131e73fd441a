// Stand-in for Firebase Auth's internal an auth callback marker interface (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public interface a_2 {
}
