package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import com.google.android.gms.internal.ads.BK;

import dialogs.AppAlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AppAlertDialog dialog;

    public DialogShowListener(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppAlertDialog _this = this.dialog;
        BK.e(_this, "$alertDialog");
        Button button = _this.alert.button;
        button.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
