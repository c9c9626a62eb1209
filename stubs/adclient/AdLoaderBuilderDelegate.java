// Stand-in for the Google Mobile Ads SDK's ad-loader builder: takes the native-ad listener and
// builds the loader.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z9;

public class AdLoaderBuilderDelegate extends EmptyAdLoaderStub {
    AdLoaderBuilderDelegate(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setNativeListener(Z9 listener) throws RemoteException {
        nativeListener = listener;
    }

    public EmptyAdLoader build() throws RemoteException {
        return new EmptyAdLoader(this);
    }
}
