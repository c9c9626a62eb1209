/*
 * Runs one of three jobs on a HistoryActivity, picked by the caseId given to the constructor. Two
 * ids build a banner: a new banner is stored on the activity and placed as the only child of the
 * top or bottom container. It is then sized from that container's width in dp through AdSize.a and
 * loaded with a request that asks to collapse only when a remote setting is exactly "come". Every
 * other id reloads the activity's words and only prints any exception. For the banner ids, the
 * containers must already be set or the call throws.
 */
package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import welrario.english.assamese.dictionary.HistoryActivity;

import com.google.android.gms.internal.ads.BK;

/**
 * One Runnable type does several jobs on HistoryActivity, chosen by caseId. Case 2 builds the top
 * ad view and case 3 the bottom one. Every other value, including 0, 1 and 4, loads the
 * words again.
 */
public final class HistoryActivityRunnable implements Runnable {
    /**
     * Fixed at construction and read only in run.
     */
    public final int caseId;
    /**
     * The activity whose fields run reads and writes.
     */
    public final HistoryActivity activity;

    public HistoryActivityRunnable(HistoryActivity historyActivity, int i2) {
        this.caseId = i2;
        this.activity = historyActivity;
    }

    @Override
    public final void run() {
        int i2 = this.caseId;
        HistoryActivity historyActivity = this.activity;
        // Cases 0, 1, 4 and default run the same body, so an id not listed here also ends up
        // loading the words again.
        switch (i2) {
            case 0:
                // Exceptions from loadWords are printed and dropped, so they never reach whoever
                // posted this runnable.
                try {
                    historyActivity.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    historyActivity.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2: {
                (historyActivity.topAdView = new ads.BannerView(historyActivity))
                        .setAdUnitId(historyActivity.getResources().getString(2131951647));
                ViewGroup container = historyActivity.ad_top_view_container;
                if (container == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // Emptying the container first keeps it at one child, so running this case again
                // swaps the old banner out rather than stacking a second one.
                container.removeAllViews();
                ViewGroup container2 = historyActivity.ad_top_view_container;
                if (container2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                container2.addView(historyActivity.topAdView);
                // The screen metrics supply both the density for the dp conversion and the
                // fallback width.
                Display defaultDisplay = historyActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                View containerView = historyActivity.ad_top_view_container;
                if (containerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // falls back to the screen width while the container is not laid out yet
                float width = containerView.getWidth();
                // Pixels are divided by density and truncated by the int cast. For example, a 1080
                // px container at density 2.75 gives 392.7, which is passed on as 392.
                ads.AdSize adSize = ads.AdSize.a(historyActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                ads.BannerBase adView = historyActivity.topAdView;
                BK.b(adView);
                adView.setAdSize(adSize);
                ads.AdRequest adRequest;
                // The compare is case-sensitive (ignoreCase is false), so only the exact value
                // "come" adds the extras bundle. "Come" or any other text gives a plain request.
                if (kotlin.text.StringsKt.equals(historyActivity.remoteConfig.getString("app_list_topbanner_tapdown_tag"), "come", false)) {
                    Bundle bundle = new Bundle();
                    // The "collapsible" extra says "top" to match the top container; case 3 sends
                    // "bottom".
                    bundle.putString("collapsible", "top");
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder().d(bundle);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                ads.BannerBase adView2 = historyActivity.topAdView;
                BK.b(adView2);
                adView2.loadAd(adRequest);
                return;
            }
            case 3: {
                (historyActivity.bottomAdView = new ads.BannerView(historyActivity))
                        .setAdUnitId(historyActivity.getResources().getString(2131951647));
                ViewGroup container = historyActivity.adContainerView;
                if (container == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                container.removeAllViews();
                ViewGroup container2 = historyActivity.adContainerView;
                if (container2 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                container2.addView(historyActivity.bottomAdView);
                Display defaultDisplay = historyActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                View containerView = historyActivity.adContainerView;
                if (containerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // falls back to the screen width while the container is not laid out yet
                float width = containerView.getWidth();
                ads.AdSize adSize = ads.AdSize.a(historyActivity,
                        (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                ads.BannerBase adView = historyActivity.bottomAdView;
                BK.b(adView);
                adView.setAdSize(adSize);
                ads.AdRequest adRequest;
                // Uses a different remote key from case 2, so the two banners' collapsible
                // requests are switched independently.
                if (kotlin.text.StringsKt.equals(historyActivity.remoteConfig.getString("app_list_bottombanner_tapdown_tag"), "come", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder().d(bundle);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                ads.BannerBase adView2 = historyActivity.bottomAdView;
                BK.b(adView2);
                adView2.loadAd(adRequest);
                return;
            }
            // Case 4 and default repeat the reload of cases 0 and 1.
            case 4:
                try {
                    historyActivity.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    historyActivity.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
