/*
 * Shows or hides MainActivity's ad containers as a drawer opens and closes, or does nothing,
 * depending on which constructor built it. Built from a MainActivity (caseId 0), it hides the
 * bottom and top ad containers while a drawer is open and shows them again once it closes. Built
 * from a NavigationView (caseId 1), its open and close handlers only cast the target and compare
 * it with the drawer view. Slide and state-change events change no views in either mode. Each
 * handler casts the target back to the type its mode expects.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import welrario.english.assamese.dictionary.MainActivity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.BK;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class DrawerListener implements DrawerLayout.DrawerListener {

    /**
     * Set to 0 by the MainActivity constructor and 1 by the NavigationView one; every handler
     * treats any value other than 0 as the NavigationView mode.
     */
    public final int caseId;
    /**
     * Typed as KeyEvent.Callback because both an Activity and a View implement it. The casts in
     * the handlers only hold while caseId matches the constructor that was used.
     */
    public final KeyEvent.Callback target;

    public DrawerListener(NavigationView navigationView) {
        this.caseId = 1;
        this.target = navigationView;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Only mode 0 does any work here, a check on drawerView, and it changes no views.
        switch (this.caseId) {
            case 0:
                BK.e(drawerView, "drawerView");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        switch (this.caseId) {
            case 0: {
                BK.e(drawerView, "drawerView");
                // Cast to MainActivity class
                MainActivity mainActivity = (MainActivity) this.target;

                // A null container ends the call: BK.l is called and then throw null raises a
                // NullPointerException before any visibility changes.
                View adContainerView = mainActivity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // GONE also frees the containers' layout space while the drawer is open.
                adContainerView.setVisibility(View.GONE);
                View adContainerView2 = mainActivity.ad_top_view_container;
                if (adContainerView2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                adContainerView2.setVisibility(View.GONE);
                return;
            }
            default: {
                // Cast to NavigationView class
                NavigationView navigationView = (NavigationView) this.target;
                if (drawerView == navigationView) {
                    // The NavigationView of the material library used here has no back handling
                    // of its own to start when it opens.
                }
                return;
            }
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        switch (this.caseId) {
            case 0: {
                BK.e(drawerView, "drawerView");
                // Cast to MainActivity class
                MainActivity mainActivity = (MainActivity) this.target;

                View adContainerView = mainActivity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // The reverse of onDrawerOpened: both containers become VISIBLE again, bottom
                // first and then top, behind the same null checks.
                adContainerView.setVisibility(View.VISIBLE);
                View adContainerView2 = mainActivity.ad_top_view_container;
                if (adContainerView2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                adContainerView2.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                NavigationView navigationView = (NavigationView) this.target;
                if (drawerView == navigationView) {
                    // Nor any to stop when it closes.
                }
                return;
            }
        }
    }

    /**
     * A no-op in both modes.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * Selects mode 0, the one that toggles the activity's ad containers.
     */
    public DrawerListener(MainActivity mainActivity) {
        this.caseId = 0;
        this.target = mainActivity;
    }
}
