package app.ui;

import android.app.Activity;
import android.util.Log;

import ads.AdError;
import ads.FullScreenContentCallback;

import listeners.ShowCompleteListener;

/**
 * Follows an app-open ad on screen: once it closes, or cannot show, it is dropped and the next one
 * loads.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void b() {
        manager.loadedAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        manager.load(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        b();
    }

    @Override
    public final void f() {
        Log.d("AppOpenAdManager", "The app-open ad was shown.");
    }
}
