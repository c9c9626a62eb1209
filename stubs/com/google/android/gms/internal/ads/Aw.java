// Stand-in for the Firebase Remote Config accessor the ads code carries: the app's remote settings.
package com.google.android.gms.internal.ads;

import appinit.AppRegistry;
import remoteconfig.RemoteSettings;

public class Aw {
    public static RemoteSettings G() {
        return (RemoteSettings) AppRegistry.getInstance().get(RemoteSettings.class);
    }
}
