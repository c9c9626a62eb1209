// Stand-in for the Google Mobile Ads SDK's ad loader: hands its listener a plain native ad on the
// main looper; without a listener (the empty fallback) it loads nothing.
package adclient;

import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Z9;

public class EmptyAdLoader {
    private final EmptyAdLoaderStub builder;

    public EmptyAdLoader(EmptyAdLoaderStub builder) {
        this.builder = builder;
    }

    public void load(AdRequest request) {
        final Z9 listener = builder.nativeListener;
        if (listener == null) {
            return;
        }
        final NativeAd ad = new NativeAd("Ad " + builder.adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(ad);
            }
        });
    }
}
