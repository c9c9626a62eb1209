// Stand-in for the Google Mobile Ads SDK's ad request: the extras its builder collected.
package ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
