/*
 * Receives the result of an interstitial load for one of four screens, with kind chosen the same
 * way as in AdDismissCallback. On failure it clears the host's ad field. On success it stores the
 * ad in that field and attaches an AdDismissCallback with the same kind, so that callback clears
 * the same field later. The field holds an ad only from a successful load until the attached
 * callback's b or failure handler runs.
 */
package app.ui;

import ads.LoadAdError;

import base.BaseActivity;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.SplashActivity;

import interstitial.FullScreenAd;

import loading.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final BaseActivity activity;
    /**
     * 0 means FavoriteActivity, 1 HistoryActivity, 2 MainActivity, and any other value
     * SplashActivity. Each handler's cast depends on this.
     */
    public final int kind;

    public AdLoadCallback(BaseActivity activity, int kind_) {
        this.kind = kind_;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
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
    public final void onAdLoaded(Object ad) {
        switch (this.kind) {
            case 0:
                handleAdLoaded((FullScreenAd) ad);
                return;
            case 1:
                handleAdLoaded((FullScreenAd) ad);
                return;
            case 2:
                handleAdLoaded((FullScreenAd) ad);
                return;
            default:
                handleAdLoaded((FullScreenAd) ad);
                return;
        }
    }

    /**
     * The ad is stored first and the callback is then set on the stored instance. Passing the same
     * kind along makes the dismiss callback clear this very field.
     */
    public final void handleAdLoaded(FullScreenAd interstitialAd_1) {
        switch (this.kind) {
            case 0:
                FavoriteActivity favoriteAct = (FavoriteActivity)activity;
                favoriteAct.loader = interstitialAd_1;
                favoriteAct.loader.setFullScreenContentCallback(new AdDismissCallback(favoriteAct, 0));
                return;
            case 1:
                HistoryActivity historyAct = (HistoryActivity)activity;
                historyAct.loader = interstitialAd_1;
                historyAct.loader.setFullScreenContentCallback(new AdDismissCallback(historyAct, 1));
                return;
            case 2:
                MainActivity mainAct = (MainActivity)activity;
                mainAct.interstitialAd = interstitialAd_1;
                mainAct.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(mainAct, 2));
                return;
            // Splash passes the literal 3, which AdDismissCallback also routes to SplashActivity
            // because it is outside 0 to 2.
            default:
                SplashActivity splashAct = (SplashActivity)activity;
                splashAct.consentHelper = interstitialAd_1;
                splashAct.consentHelper.setFullScreenContentCallback(new AdDismissCallback(splashAct, 3));
                return;
        }
    }
}
