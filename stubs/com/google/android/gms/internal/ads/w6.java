// Stand-in for the Google Mobile Ads SDK's app-open ad: loads for any non-empty unit id and, when
// shown, reports shown and then dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.LoadAdError;
import loading.InterstitialAdLoadCallback;

public class w6 {
    /** Holds the full-screen callback (callers write loadedAd.b.a = callback). */
    public static class Callbacks {
        public FullScreenContentCallback a;
    }

    public final Callbacks b = new Callbacks();

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    loadCallback.onAdLoaded(new w6());
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
                }
            }
        });
    }

    /** Shows the ad. */
    public void b(Activity activity) {
        if (b.a != null) {
            b.a.f();
            b.a.b();
        }
    }
}
