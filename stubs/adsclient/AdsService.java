// Stand-in for the Google Mobile Ads SDK's ads service: keeps the request settings it is given.
package adsclient;

public class AdsService {
    public RequestSettingsParcel settings;

    public void setRequestSettings(RequestSettingsParcel settings) {
        this.settings = settings;
    }
}
