package app.ui;

import android.util.Log;

import base.BaseActivity;

import com.google.android.gms.internal.ads.BK;
import com.google.android.play.core.install.zza;

import install.InstallStateListener;
import listeners.ListenerRegistry;
import update.AppUpdateHelper;
import updates.UpdateManager;

/**
 * Reacts to install-state updates from an in-app update.
 */
public final class AppUpdateListener implements InstallStateListener {
    public final AppUpdateHelper owner;

    public AppUpdateListener(AppUpdateHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateUpdate(zza state) {
        AppUpdateHelper owner = this.owner;
        int installStatus = state.a;
        // Status 11 prompts through showPrompt with UpdateDialogListener kind 0. Status 4
        // unregisters this listener. Every other status is only logged.
        if (installStatus == 11) {
            BaseActivity context = (BaseActivity) owner.activity;
            String string = context.getString(2131951708);
            BK.d(string, "getString(...)");
            String string2 = ((BaseActivity) owner.activity).getString(2131951922);
            UpdateDialogListener listener = new UpdateDialogListener(owner, 0);
            AppUpdateHelper.showPrompt(owner, context, string, string2, listener);
        } else {
            if (installStatus == 4) {
                UpdateManager manager = (UpdateManager) owner.updateManager;
                if (manager != null) {
                    // Unregistering holds the manager's lock, so it cannot interleave with other
                    // synchronized registry changes on it. With a null manager, the listener stays
                    // registered.
                    synchronized (manager) {
                        ListenerRegistry registry = manager.listenerRegistry;
                        registry.unregister(this);
                    }
                }
            } else {
                Log.i("App Update Status", "InstallStateUpdatedListener: state: " + installStatus);
            }
        }
    }
}
