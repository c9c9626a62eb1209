/*
 * Colours the positive button of an AlertDialog once the dialog has been shown.
 */
package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.internal.ads.BK;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog _this = this.dialog;
        BK.e(_this, "$alertDialog");
        // AlertDialog returns its buttons only once the dialog has been created, which is why the
        // colour is set in onShow rather than while the dialog is built.
        Button button = _this.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
