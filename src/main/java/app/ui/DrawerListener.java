package app.ui;

import android.view.KeyEvent;
import android.view.View;

import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.BK;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

/**
 * Drawer callbacks for one of two targets. caseId is 0 when built with a MainActivity and 1 when
 * built with a NavigationView, and target is cast on that basis.
 */
public final class DrawerListener implements e0.c_2 {

    public final int caseId;
    public final KeyEvent.Callback target;

    public DrawerListener(NavigationView navigationView) {
        this.caseId = 1;
        this.target = navigationView;
    }

    @Override
    public final void a(View drawerView, float slideOffset) {
        // a does nothing beyond the BK.e call in case 0.
        switch (this.caseId) {
            case 0:
                BK.e(drawerView, "drawerView");
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(View drawerView) {
        switch (this.caseId) {
            // For MainActivity, b hides both ad containers and c shows them again.
            case 0: {
                BK.e(drawerView, "drawerView");
                // Cast to MainActivity class
                MainActivity mainActivity = (MainActivity) this.target;

                View adContainerView = mainActivity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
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
                // Acts only when the callback is for this navigation view; other drawer views are
                // ignored.
                if (drawerView == navigationView) {
                    R2.f_2 navigationMenuPresenter = navigationView.K;
                    // A null presenter throws here, before anything is posted. The work runs later
                    // from the view's queue, not inside this callback.
                    Objects.requireNonNull(navigationMenuPresenter);
                    drawerView.post(new c.d_2(navigationMenuPresenter, 29));
                }
                return;
            }
        }
    }

    @Override
    public final void c(View drawerView) {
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
                    R2.f_2 navigationMenuPresenter = navigationView.K;
                    R2.c_2 listener = navigationMenuPresenter.a;

                    // If no listener is set, nothing is called.
                    if (listener != null) {
                        listener.c(navigationMenuPresenter.c);
                    }
                }
                return;
            }
        }
    }

    public DrawerListener(MainActivity mainActivity) {
        this.caseId = 0;
        this.target = mainActivity;
    }
}
