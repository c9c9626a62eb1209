package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.BK;

/**
 * Builds MainActivity's ad views: caseId 0 builds the top one, and any other value builds the
 * bottom one.
 */
public final class MainAdRunnable implements Runnable {
    public final int caseId;
    public final MainActivity activity;

    public MainAdRunnable(MainActivity mainActivity, int i2) {
        this.caseId = i2;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i2 = this.caseId;
        MainActivity mainActivity = this.activity;
        switch (i2) {
            // A new view replaces the previous one on each run. removeAllViews before addView
            // leaves a single child in the container.
            case 0: {
                (mainActivity.topAdView = new O1.j_2(mainActivity))
                        .setAdUnitId(mainActivity.getResources().getString(2131951647));
                ViewGroup container = mainActivity.ad_top_view_container;
                // A null container ends the run with an exception. The new view is already stored
                // in topAdView by then, but it is not attached.
                if (container == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                container.removeAllViews();
                ViewGroup container2 = mainActivity.ad_top_view_container;
                if (container2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                container2.addView(mainActivity.topAdView);
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                View containerView = mainActivity.ad_top_view_container;
                if (containerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // falls back to the screen width while the container is not laid out yet
                float width = containerView.getWidth();
                // dp width is pixels over density, truncated. For example, 1080 px at density 3.0
                // gives 360, and 1080 px at 2.75 gives 392.
                O1.h_2 adSize = O1.h_2.a(mainActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                O1.l_2 adView = mainActivity.topAdView;
                BK.b(adView);
                adView.setAdSize(adSize);
                O1.g_2 adRequest;
                // The "collapsible" extra is added only when the check of this key against "come"
                // passes.
                if (G5.h_2.N1(mainActivity.remoteConfig.e("app_topbanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    O1.f_2 requestBuilder = (O1.f_2) new O1.f_2().d(bundle);
                    adRequest = new O1.g_2(requestBuilder);
                } else {
                    O1.f_2 requestBuilder = new O1.f_2();
                    adRequest = new O1.g_2(requestBuilder);
                }
                O1.l_2 adView2 = mainActivity.topAdView;
                BK.b(adView2);
                adView2.b(adRequest);
                return;
            }
            // Same steps as case 0, but for the bottom container, with its own remote key and
            // "bottom".
            default: {
                (mainActivity.adView = new O1.j_2(mainActivity))
                        .setAdUnitId(mainActivity.getResources().getString(2131951647));
                ViewGroup container = mainActivity.adContainerView;
                if (container == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                container.removeAllViews();
                ViewGroup container2 = mainActivity.adContainerView;
                if (container2 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                container2.addView(mainActivity.adView);
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                View containerView = mainActivity.adContainerView;
                if (containerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // falls back to the screen width while the container is not laid out yet
                float width = containerView.getWidth();
                O1.h_2 adSize = O1.h_2.a(mainActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                O1.l_2 adView = mainActivity.adView;
                BK.b(adView);
                adView.setAdSize(adSize);
                O1.g_2 adRequest;
                if (G5.h_2.N1(mainActivity.remoteConfig.e("app_bottombanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    O1.f_2 requestBuilder = (O1.f_2) new O1.f_2().d(bundle);
                    adRequest = new O1.g_2(requestBuilder);
                } else {
                    O1.f_2 requestBuilder = new O1.f_2();
                    adRequest = new O1.g_2(requestBuilder);
                }
                O1.l_2 adView2 = mainActivity.adView;
                BK.b(adView2);
                adView2.b(adRequest);
                return;
            }
        }
    }
}
