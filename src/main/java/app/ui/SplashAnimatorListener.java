/*
 * Completes the move away from the splash screen once its exit animation ends: it removes the
 * splash view, opens MainActivity, finishes the splash activity and then shows the activity's
 * full-screen ad if one was prepared. Only the end callback does any work, while the cancel,
 * repeat and start callbacks are empty.
 */
package app.ui;

import android.animation.Animator;
import android.content.Intent;
import android.window.SplashScreenView;

import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.SplashActivity;

import com.google.android.gms.internal.ads.BK;

import interstitial.FullScreenAd;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashScreenView splashView;
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashScreenView splashScreenView, SplashActivity activity) {
        this.splashView = splashScreenView;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The splash view is removed before navigating so it is not left drawn over the next
        // screen.
        splashView.remove();
        SplashActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        FullScreenAd consentHelper = activity.consentHelper;
        // The ad is shown after finish(), with the finishing splash activity as its host, and a
        // null helper simply skips the ad.
        if (consentHelper != null) {
            BK.b(consentHelper);
            consentHelper.show(activity);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
