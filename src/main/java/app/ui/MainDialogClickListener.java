/*
 * Handles dialog button clicks for MainActivity, with the action set by caseId. Ids 0 and 1 switch
 * the app locale to "en" or "as" and restart the activity without transition animations. Id 2
 * shows both banner containers again and cancels the dialog. Any other id cancels the dialog and
 * ends the app's process.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.BK;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i2) {
        this.caseId = i2;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i4 = this.caseId;
        MainActivity mainActivity = this.activity;
        // Branches on caseId alone.
        switch (i4) {
            case 0: {
                BK.e(dialogInterface, "<anonymous parameter 0>");
                LocaleListCompat locales = LocaleListCompat.forLanguageTags("en");
                BK.d(locales, "forLanguageTags(...)");
                // The locale is set before finish and startActivity, so the restarted activity
                // starts under the new locale. Passing 0, 0 to overridePendingTransition after
                // each call turns off the exit and enter animations.
                AppCompatDelegate.setApplicationLocales(locales);
                mainActivity.finish();
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.startActivity(mainActivity.getIntent());
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.onUserAction();
                return;
            }
            case 1: {
                BK.e(dialogInterface, "<anonymous parameter 0>");
                LocaleListCompat locales = LocaleListCompat.forLanguageTags("as");
                BK.d(locales, "forLanguageTags(...)");
                AppCompatDelegate.setApplicationLocales(locales);
                mainActivity.finish();
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.startActivity(mainActivity.getIntent());
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.onUserAction();
                return;
            }
            case 2: {
                View adContainerView = mainActivity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // Both containers become VISIBLE again, bottom then top, before the dialog is
                // cancelled.
                adContainerView.setVisibility(View.VISIBLE);
                View topContainerView = mainActivity.ad_top_view_container;
                if (topContainerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                topContainerView.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            }
            default:
                dialogInterface.cancel();
                // Moves the task back, finishes, then kills the process and calls System.exit. The
                // throw after them is reached only if exit returns.
                mainActivity.moveTaskToBack(true);
                mainActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
