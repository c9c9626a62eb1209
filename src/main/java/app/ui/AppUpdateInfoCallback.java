package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import update.AppUpdateHelper;

/**
 * Takes the update information of the main screen's check (kind 2): with a flexible update
 * available, starts the update flow through the helper's launcher.
 */
public final class AppUpdateInfoCallback implements OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateHelper owner;
    public final int kind;

    public AppUpdateInfoCallback(AppUpdateHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            owner.updateManager.startUpdateFlowForResult(info, owner.updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
    }
}
