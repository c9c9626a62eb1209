/*
 * Builds and loads one banner on MainActivity: the top one for caseId 0 and the bottom one for any
 * other id. Each run makes a fresh banner, stores it in the activity's matching field, empties the
 * matching container and adds the banner as its only child. It then sets a size from the
 * container's width in dp and loads a request. The request asks for a collapsible banner only when
 * the matching remote setting equals "come" exactly. The container fields must be set before run,
 * or the null checks throw.
 */
package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.BK;

public final class MainAdRunnable implements Runnable {
    /**
     * 0 picks the top banner; 1 or any other value, negative ones included, picks the bottom.
     */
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
            case 0: {
                (mainActivity.topBannerAd = new ads.BannerView(mainActivity))
                        .setAdUnitId(mainActivity.getResources().getString(2131951647));
                ViewGroup container = mainActivity.ad_top_view_container;
                if (container == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // Emptying before adding keeps one child in the container when this runnable runs
                // more than once.
                container.removeAllViews();
                ViewGroup container2 = mainActivity.ad_top_view_container;
                if (container2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                container2.addView(mainActivity.topBannerAd);
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                // The density turns pixels into dp for the size.
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                View containerView = mainActivity.ad_top_view_container;
                if (containerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // falls back to the screen width while the container is not laid out yet
                float width = containerView.getWidth();
                // Pixels over density, truncated by the cast. A 720 px container at density 2.0
                // asks for 360 dp, and 1080 px at 2.625 gives 411.4, cut to 411.
                ads.AdSize adSize = ads.AdSize.a(mainActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                ads.BannerBase adView = mainActivity.topBannerAd;
                BK.b(adView);
                adView.setAdSize(adSize);
                ads.AdRequest adRequest;
                // ignoreCase is false, so "COME" or any other value gives the plain request.
                if (kotlin.text.StringsKt.equals(mainActivity.remoteConfig.getString("app_topbanner_tapdown_tag"), "come", false)) {
                    Bundle bundle = new Bundle();
                    // "top" matches this container; the bottom branch sends "bottom".
                    bundle.putString("collapsible", "top");
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder().d(bundle);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                ads.BannerBase adView2 = mainActivity.topBannerAd;
                BK.b(adView2);
                adView2.loadAd(adRequest);
                return;
            }
            default: {
                (mainActivity.bottomBannerAd = new ads.BannerView(mainActivity))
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
                container2.addView(mainActivity.bottomBannerAd);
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
                ads.AdSize adSize = ads.AdSize.a(mainActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                ads.BannerBase adView = mainActivity.bottomBannerAd;
                BK.b(adView);
                adView.setAdSize(adSize);
                ads.AdRequest adRequest;
                // A separate key from the top banner, so each banner's collapsible request is
                // switched on its own.
                if (kotlin.text.StringsKt.equals(mainActivity.remoteConfig.getString("app_bottombanner_tapdown_tag"), "come", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder().d(bundle);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                ads.BannerBase adView2 = mainActivity.bottomBannerAd;
                BK.b(adView2);
                adView2.loadAd(adRequest);
                return;
            }
        }
    }
}
