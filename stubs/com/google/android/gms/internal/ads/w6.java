// Stand-in for the Google Mobile Ads SDK's app-open ad: loads for any non-empty unit id and, when
// shown, reports shown and then dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import interstitial.FullScreenAd;
import loading.InterstitialAdLoadCallback;

public class w6 {
    /** Holds the full-screen callback (callers write loadedAd.b.a = callback). */
    public static class Callbacks {
        public FullScreenContentCallback a;
    }

    public final Callbacks b = new Callbacks();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        FullScreenAd.answer(new w6(), adUnitId, loadCallback);
    }

    /** Shows the ad. */
    public void b(Activity activity) {
        if (b.a != null) {
            b.a.f();
            b.a.b();
        }
    }
}
