package app.ui;

import android.content.Context;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.LoadAdError;

import com.google.android.gms.internal.ads.w6;

import java.util.Date;

import loading.InterstitialAdLoadCallback;

import welrario.english.assamese.dictionary.R;

/**
 * Loads and keeps the app-open ad that MyApplication shows when the app comes to the foreground.
 */
public final class AppOpenAdManager {
    public w6 loadedAd;
    public long loadTime;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * Requests a new ad unless one is already being loaded.
     */
    public final void load(Context context) {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        w6.load(context, context.getString(R.string.app_open_ad_unit_id), new AdRequest(new AdRequestBuilder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loadedAd = (w6) ad;
                loadTime = new Date().getTime();
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
            }
        });
    }
}
