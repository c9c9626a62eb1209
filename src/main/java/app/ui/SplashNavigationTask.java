/*
 * Runnable that moves from a SplashActivity to MainActivity and then shows the activity's
 * full-screen ad when one exists. The action number picks a branch in run, but both branches
 * perform the same steps, so any action value leads to the same navigation.
 */
package app.ui;

import android.content.Intent;

import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.SplashActivity;

import com.google.android.gms.internal.ads.BK;

import interstitial.FullScreenAd;

public final class SplashNavigationTask implements Runnable {
    /**
     * Selects a branch in run, and 0 and every other value lead to identical steps.
     */
    public final int action;
    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                int i = SplashActivity.INITIAL_STATE;
                SplashActivity activity = this.activity;
                BK.e(activity, "this$0");
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP closes any activities above an existing MainActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Finishing the splash activity takes it off the back stack, so Back from
                // MainActivity does not return to it.
                activity.finish();
                // The ad helper is read after finish(); if it was never set, navigation still
                // happens and no ad is shown.
                FullScreenAd consentHelper = activity.consentHelper;
                if (consentHelper != null)
                    consentHelper.show(activity);
                return;
            }
            default:
                // Same steps as action 0, so a wrong action value does not change the outcome.
                int i2 = SplashActivity.INITIAL_STATE;
                SplashActivity activity2 = this.activity;
                BK.e(activity2, "this$0");
                Intent intent2 = new Intent(activity2, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity2.startActivity(intent2);
                activity2.finish();
                FullScreenAd consentHelper2 = activity2.consentHelper;
                if (consentHelper2 != null)
                    consentHelper2.show(activity2);
                return;
        }
    }
}
