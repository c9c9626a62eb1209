// Stand-in for the Google Mobile Ads SDK's ad request builder: collects the network extras of a request.
package ads;

import android.os.Bundle;

public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    /** Adds the entries of a network-extras bundle. */
    public AdRequestBuilder d(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
