// Stand-in for Tink's default engine factory inside Firebase Auth (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class ng {
    public static final ng b = new ng();
}
