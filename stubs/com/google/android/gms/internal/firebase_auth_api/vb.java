// Stand-in for Tink's HMAC primitive (not served here).
package com.google.android.gms.internal.firebase_auth_api;

public class vb {
}
