// Stand-in for Firebase Auth's backend API (not served here; the servers are unreachable): keeps each request with its callback.
package com.google.android.gms.internal.firebase_auth_api;

import authcallback.ListenerForwarder;

import java.util.ArrayList;

public class x {
    public final ArrayList<Object> requests = new ArrayList<>();
    public final ArrayList<Object> callbacks = new ArrayList<>();

    /** Token refresh. */
    public void c(j0_2 request, ListenerForwarder callback) {
        requests.add(request);
        callbacks.add(callback);
    }

    /** Assertion verification. */
    public void d(k0_2 request, v9_2 callback) {
        requests.add(request);
        callbacks.add(callback);
    }
}
