// Stand-in for the AppLovin SDK's privacy dialog handler: dismisses the dialog.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public class c_2 {
    public static void d(Uri uri, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
