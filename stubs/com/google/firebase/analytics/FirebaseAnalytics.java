// Stand-in for Firebase Analytics (not served here): a(params, name) records the event in events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final ArrayList<Pair<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        events.add(new Pair<>(name, new Bundle(params)));
    }
}
