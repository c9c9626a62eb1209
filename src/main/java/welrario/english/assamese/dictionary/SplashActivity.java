/*
 * A launch screen that first requests a full-screen ad and then moves on. Above API 31, hand-off
 * goes through a SplashExitListener on the system splash screen. Otherwise, or if that setup
 * throws, it shows its own layout and posts a SplashNavigationTask on the main looper to run after
 * 5000 ms.
 */
package welrario.english.assamese.dictionary;

import ads.AdRequest;
import ads.AdRequestBuilder;

import interstitial.FullScreenAd;

import app.ui.AdLoadCallback;
import app.ui.SplashExitListener;
import app.ui.SplashNavigationTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import base.BaseActivity;

public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    public FullScreenAd consentHelper;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdRequestBuilder requestOptions = new AdRequestBuilder();
        AdRequest request = new AdRequest(requestOptions);
        String string = getResources().getString(2131951650);
        // The ad is requested before either branch below; AdLoadCallback with index 3 receives the
        // result.
        FullScreenAd.load(this, string, request, new AdLoadCallback(this, 3));
        try {
            if (Build.VERSION.SDK_INT > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
            } else {
                setContentView(2131558432);
                new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(this, 0), 5000L);
            }
        } catch (Exception e) {
            // Any exception from the splash-screen path falls back to the same layout and delay,
            // with task index 1 instead of 0.
            setContentView(2131558432);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(this, 1), 5000L);
        }
    }
}
