/*
 * Reacts to install-state changes that the update manager reports on behalf of an AppUpdateHelper.
 * On status 11 it loads two strings through the helper's activity and asks the helper to show a
 * prompt wired to an UpdateDialogListener. On status 4 it unregisters itself from the helper's
 * update manager. Any other status is only logged.
 */
package app.ui;

import android.util.Log;

import base.BaseActivity;

import com.google.android.gms.internal.ads.BK;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import update.AppUpdateHelper;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final AppUpdateHelper owner;

    public AppUpdateListener(AppUpdateHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AppUpdateHelper owner = this.owner;
        int installStatus = state.installStatus();
        if (installStatus == 11) {
            // The helper's activity field is cast to BaseActivity, so the helper must hold one for
            // status 11 to work.
            BaseActivity context = (BaseActivity) owner.activity;
            String string = context.getString(2131951708);
            BK.d(string, "getString(...)");
            String string2 = ((BaseActivity) owner.activity).getString(2131951922);
            UpdateDialogListener listener = new UpdateDialogListener(owner, 0);
            AppUpdateHelper.showPrompt(owner, context, string, string2, listener);
        } else {
            if (installStatus == 4) {
                AppUpdateManager manager = owner.updateManager;
                if (manager != null) {
                    // The lock is taken on the manager object itself, and nothing is unregistered
                    // when the helper has no manager.
                    synchronized (manager) {
                        manager.unregisterListener(this);
                    }
                }
            } else {
                Log.i("App Update Status", "InstallStateUpdatedListener: state: " + installStatus);
            }
        }
    }
}
