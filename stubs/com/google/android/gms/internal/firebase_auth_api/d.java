// Stand-in for Firebase Auth's callback pair (not served here): b is the result callback, c its logger.
package com.google.android.gms.internal.firebase_auth_api;

public class d {
    public Object b;
    public Object c;

    public d(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
