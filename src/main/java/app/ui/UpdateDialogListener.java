/*
 * Finishes an in-app update that has already downloaded when the user presses the prompt's action
 * button, by asking the owner's Play update manager to complete it.
 */
package app.ui;

import android.content.DialogInterface;

import update.AppUpdateHelper;

/**
 * The action of the downloaded-update prompt (kind 0): installs the update.
 */
public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final AppUpdateHelper owner;
    public final int kind;

    public UpdateDialogListener(AppUpdateHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither which nor kind is checked, so any button wired to this listener installs the
        // update.
        owner.updateManager.completeUpdate();
    }
}
