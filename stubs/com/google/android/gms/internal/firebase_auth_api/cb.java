// Stand-in for Crashlytics' clock (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class cb {
}
