/*
 * Preference screen that fills itself from an XML preference resource when created, with both
 * constructors doing nothing more.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public final class SettingsFragment extends PreferenceFragment {
    public SettingsFragment() {}

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(2132148231);
    }

    public SettingsFragment(int i) {}
}
