// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper: hands each loaded native ad
// on to the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class Z9 implements NativeAd.OnNativeAdLoadedListener {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public Z9(NativeAd.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
