// Stand-in for the Google Mobile Ads SDK's interstitial ad: loads for any non-empty unit id and,
// when shown, reports shown and then dismissed at once.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.LoadAdError;
import loading.InterstitialAdLoadCallback;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answer(new FullScreenAd(), adUnitId, loadCallback);
    }

    /** Answers a load on the main looper: with the ad for a non-empty unit id, else an error. */
    public static void answer(final Object ad, String adUnitId, final InterstitialAdLoadCallback loadCallback) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    loadCallback.onAdLoaded(ad);
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.f();
            callback.b();
        }
    }
}
