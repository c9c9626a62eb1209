package update;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;

import app.ui.DialogShowListener;
import app.ui.UpdateDialogListener;

import base.BaseActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import welrario.english.assamese.dictionary.R;

/**
 * The in-app update of an activity: its update manager, the listener of the download's install
 * state and the launcher of the update flow.
 */
public final class AppUpdateHelper {
    public BaseActivity activity;
    public AppUpdateManager updateManager;
    public InstallStateUpdatedListener installListener;
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;

    /**
     * Asks the user to finish a downloaded update; the action button runs the listener.
     */
    public static void showPrompt(AppUpdateHelper helper, BaseActivity context, String message, String action, UpdateDialogListener listener) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context, R.style.DialogTheme)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(action, listener)
                .create();
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.show();
    }
}
