// Stand-in for the Google Mobile Ads SDK's parcel carrying request settings to the ads service.
package adsclient;

import ads.RequestSettings;

public class RequestSettingsParcel {
    public final RequestSettings settings;

    public RequestSettingsParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
