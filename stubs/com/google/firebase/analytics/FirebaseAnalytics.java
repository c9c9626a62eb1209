// Stand-in for Firebase Analytics: one per process, logging events into an in-memory measurement.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g0_2;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final g0_2 a = new g0_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
