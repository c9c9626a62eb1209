// Stand-in for the AppLovin SDK's dialog handler: dismisses the dialog.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void f(Runnable runnable, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
