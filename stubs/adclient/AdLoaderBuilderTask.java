// Stand-in for the Google Mobile Ads SDK's task that creates an ad-loader builder for a unit id.
package adclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.Ab;

public class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(b_2 factory, Context context, String adUnitId, Ab adapter) {
        this.adUnitId = adUnitId;
    }

    public Object call(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate(context, adUnitId);
    }
}
