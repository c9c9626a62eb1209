/*
 * Logs, under the MyApplication tag, that the ads SDK has finished starting; the callback has no
 * other effect.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        Log.d("MyApplication", "The ads SDK is initialized.");
    }
}
