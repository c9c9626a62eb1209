// Stand-in for the Google Mobile Ads SDK's log: writes to the platform log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Ze {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
