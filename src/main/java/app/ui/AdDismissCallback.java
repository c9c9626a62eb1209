/*
 * Receives full-screen content events for four screens, where kind picks the host: 0 for
 * FavoriteActivity, 1 for HistoryActivity, 2 for MainActivity, and any other value for
 * SplashActivity. Both b and the show-failure handler set that host's stored ad field (loader,
 * interstitialAd or consentHelper) to null. f only writes a log line. AdLoadCallback attaches this
 * callback with the same kind it was built with.
 */
package app.ui;

import android.util.Log;

import ads.AdError;
import ads.FullScreenContentCallback;

import base.BaseActivity;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.SplashActivity;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final BaseActivity activity;
    /**
     * Must match the runtime type of activity, or the cast in a handler throws ClassCastException.
     */
    public final int kind;

    public AdDismissCallback(BaseActivity activity, int kind_) {
        this.kind = kind_;
        this.activity = activity;
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                ((FavoriteActivity)activity).loader = null;
                return;
            case 1:
                ((HistoryActivity)activity).loader = null;
                return;
            case 2:
                ((MainActivity)activity).interstitialAd = null;
                return;
            // Any kind outside 0 to 2 is handled as SplashActivity.
            default:
                ((SplashActivity)activity).consentHelper = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                ((FavoriteActivity)activity).loader = null;
                return;
            case 1:
                ((HistoryActivity)activity).loader = null;
                return;
            case 2:
                ((MainActivity)activity).interstitialAd = null;
                return;
            default:
                ((SplashActivity)activity).consentHelper = null;
                return;
        }
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }

}
