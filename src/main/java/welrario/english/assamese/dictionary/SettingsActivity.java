/*
 * The settings screen sets its layout and toolbar, then shows a SettingsFragment in a container. A
 * kind-5 ActionBackCallback reaches the default branch of OnBackPressedDispatcher.onBackPressed,
 * which starts MainActivity with a fixed flag value instead of finishing. The toolbar item with a
 * fixed id does the same.
 */
package welrario.english.assamese.dictionary;

import app.ui.SettingsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import com.google.android.gms.internal.ads.BK;

import fragment.ActionBackCallback;

public final class SettingsActivity extends BaseActivity {
    public final ActionBackCallback backCallback = new ActionBackCallback(this, 5);
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558431);
        View findViewById = findViewById(2131362461);
        BK.d(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(2131951958));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            BK.l("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            BK.b(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            BK.b(supportActionBar2);
            supportActionBar2.setHomeButtonEnabled(true);
        }
        // Registered before the fragment is placed; it is skipped if the lifecycle is already
        // DESTROYED.
        getBackDispatcher().addCallback(this, this.backCallback);
        // Uses the platform fragment manager, replacing the container's content with a new
        // SettingsFragment each time onCreate runs, recreation included.
        getFragmentManager().beginTransaction().replace(2131362025, new SettingsFragment(0)).commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        BK.e(item, "item");
        // Matches the back callback's default branch: a new MainActivity intent with the same
        // flag. The item still goes to the superclass afterwards.
        if (item.getItemId() == 16908332) {
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
