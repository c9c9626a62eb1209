// Stand-in for the Google Mobile Ads SDK's process-wide client: holds the request settings and
// the ads service it creates on initialization.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.PersonalizationState;
import ads.RequestSettings;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class AdsClient {
    private static final AdsClient instance = new AdsClient();

    public final Object lock = new Object();
    public RequestSettings requestSettings = new RequestSettings(-1, -1, null, new ArrayList(), PersonalizationState.DEFAULT);
    public AdsService service;

    public static AdsClient getInstance() {
        return instance;
    }

    public void initialize(Context context, final OnInitializationCompleteListener listener) {
        synchronized (lock) {
            if (service == null) {
                service = new AdsService();
                service.setRequestSettings(new RequestSettingsParcel(requestSettings));
            }
        }
        // Reports initialization as complete on the next main-looper turn without starting any
        // adapter, unlike the real SDK, which calls back only once its adapters finish or time
        // out.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete();
            }
        });
    }
}
