// Stand-in for Play Billing's acknowledge/consume params and Firebase Auth's token request (not served here): a token or request string with an int.
package com.google.android.gms.internal.firebase_auth_api;

public final class k0_2 {
    public String a;
    public int b;

    public k0_2() {
    }

    public k0_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
