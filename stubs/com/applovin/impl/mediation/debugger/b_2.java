// Stand-in for the AppLovin SDK's mediation debugger dialog handler: dismisses the dialog.
package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

public class b_2 {
    public static void e(b_2 target, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
