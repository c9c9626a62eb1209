// Stand-in for the Google Mobile Ads SDK's client registry: holds the ads client factory.
package adclient;

import android.support.v4.media.b_2;

public class ClientApi {
    public static final ClientApi instance = new ClientApi();

    public final b_2 factory = new b_2();

    private ClientApi() {
    }
}
