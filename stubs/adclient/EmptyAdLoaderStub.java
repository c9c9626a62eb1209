// Stand-in for the Google Mobile Ads SDK's empty ad-loader builder: no context, unit id or
// listener, so its loader loads nothing.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.Z9;

public class EmptyAdLoaderStub {
    final Context context;
    final String adUnitId;
    Z9 nativeListener;

    public EmptyAdLoaderStub() {
        this(null, null);
    }

    EmptyAdLoaderStub(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
