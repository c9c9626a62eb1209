// Stand-in for the Google Mobile Ads SDK's banner view (see BannerBase).
package ads;

import android.content.Context;

public class BannerView extends BannerBase {
    public BannerView(Context context) {
        super(context);
    }
}
