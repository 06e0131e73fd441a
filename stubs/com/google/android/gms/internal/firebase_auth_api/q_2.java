// Stand-in for Firebase Auth's API holder (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class q_2 {
}
