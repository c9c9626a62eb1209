/*
 * Handles the system splash screen's exit by sliding the splash view up off the top of the screen.
 * Navigation is left to a SplashAnimatorListener, which runs when the slide ends.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import welrario.english.assamese.dictionary.SplashActivity;

import com.google.android.gms.internal.ads.BK;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity activity = this.activity;
        int i = SplashActivity.INITIAL_STATE;
        BK.e(activity, "this$0");
        BK.e(splashScreenView, "splashScreenView");

        // Slide up animation for splash exit
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                splashScreenView,
                View.TRANSLATION_Y,
                0f,  // From current position
                -(float) splashScreenView.getHeight()  // To off-screen top
        );

        // For a view 2000 px tall the translation runs from 0 to -2000 px, leaving it just above
        // the top edge, and AnticipateInterpolator first pulls it slightly downward before it
        // speeds upward.
        slideUp.setInterpolator(new AnticipateInterpolator());
        // The duration is in milliseconds, so MainActivity opens only after the full 5000 ms
        // slide.
        slideUp.setDuration(5000);

        // The listener is attached before start() so its end callback, which does the navigation,
        // is sure to be delivered.
        slideUp.addListener(new SplashAnimatorListener(splashScreenView, activity));
        slideUp.start();
    }
}
