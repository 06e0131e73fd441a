// Stand-in for Firebase Auth's verify-assertion response (not served here).
package com.google.android.gms.internal.firebase_auth_api;

import credential.CredentialData;

public class b1 {
    // Set when the sign-in needs the user to confirm linking an existing account.
    public boolean a;
    // w: error message; e: email; y: tenant id; c: refresh token; b: id token; r, q: reCAPTCHA tokens.
    public String w, e, y, c, b, r, q;
    // Seconds the id token lasts.
    public long d;
    public Boolean s;
    public CredentialData credential;

    public CredentialData a() {
        return credential;
    }
}
