// Stand-in for the Google Mobile Ads SDK's load callback of full-screen ads.
package loading;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
