// Stand-in for the Google Mobile Ads SDK's full-screen content callback: hears when a full-screen
// ad is shown, dismissed or fails to show.
package ads;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad was shown. */
    public void f() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
