// Stand-in for the Google Mobile Ads SDK's native ad loader: hands each request on to its loader.
package ads;

import android.content.Context;

import adclient.EmptyAdLoader;

public class AdLoader {
    private final EmptyAdLoader loader;

    public AdLoader(Context context, EmptyAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
