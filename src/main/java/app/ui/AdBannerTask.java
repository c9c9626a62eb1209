/*
 * Runs one of several actions against a FavoriteActivity, chosen by the integer given at
 * construction. Actions 0 and 1 each build a new banner view and make it the only child of the top
 * or bottom container. They then work out the width in density-independent units, pass it to
 * AdSize.a, and load the banner. The request carries a collapsible extra only when a remote-config
 * string equals "come". Every other action value reloads the word list through loadWords.
 * DeleteWordClickListener posts this task with action 5 after removing a favourite, and the
 * activity's containers, banner fields and remoteConfig must be set before run is called.
 */
package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import ads.BannerBase;
import ads.BannerView;

import welrario.english.assamese.dictionary.FavoriteActivity;

import com.google.android.gms.internal.ads.BK;

import kotlin.text.StringsKt;

public final class AdBannerTask implements Runnable {

    /**
     * Selects the branch of run: 0 for the top banner, 1 for the bottom banner, and any other
     * value for a word-list reload.
     */
    public final int action;
    public final FavoriteActivity activity;

    public AdBannerTask(FavoriteActivity act, int action){
        this.action = action;
        this.activity = act;
    }

    @Override
    public final void run(){
        int act_index = 0;
        final FavoriteActivity act = this.activity;
        switch (this.action) {
            case 0:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                // A new BannerView replaces the field on every run, and the earlier view is
                // detached from the container by removeAllViews below.
                act.topAdView = new BannerView(act);
                BannerBase topAdView1 = act.topAdView;
                // Both banners read the ad unit id from the same string resource.
                topAdView1.setAdUnitId(act.getResources().getString(2131951647));
                ViewGroup topContainer_1 = act.ad_top_view_container;
                // An unset container ends the task with an exception before any view is added.
                if (topContainer_1 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // Clearing before adding leaves the container holding just this new banner, even
                // when the task runs more than once.
                topContainer_1.removeAllViews();
                ViewGroup topContainer_2 = act.ad_top_view_container;
                if (topContainer_2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                topContainer_2.addView(act.topAdView);
                // The default display's metrics supply both the density and the fallback width.
                Display display_2 = act.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics_2 = new DisplayMetrics();
                display_2.getMetrics(outMetrics_2);
                float f1_2 = outMetrics_2.density;
                ViewGroup topContainer_3 = act.ad_top_view_container;
                if (topContainer_3 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // A container that has not been laid out yet reports width 0, so the screen width
                // in pixels is used instead.
                float adWidthPixels_1 = topContainer_3.getWidth();
                if (adWidthPixels_1 == 0.0f) {
                    adWidthPixels_1 = (float) outMetrics_2.widthPixels;
                }
                // Pixels divided by density gives density-independent units, and the int cast
                // truncates. For example, 1080 px at density 2.75 is about 392.7, which is passed
                // as 392.
                AdSize adSize_1 = AdSize.a(act, (int) (adWidthPixels_1 / f1_2));
                BannerBase topAdView_4 = act.topAdView;
                BK.b(topAdView_4);
                topAdView_4.setAdSize(adSize_1);
                AdRequest adRequest_1;
                // The false argument makes the comparison case-sensitive, so only the exact text
                // "come" turns on the collapsible extra.
                if (StringsKt.equals(act.remoteConfig.getString("app_list_topbanner_tapdown_tag"), "come", false)) {
                    // Create an ad request with collapsible ad parameter.
                    Bundle extras_1 = new Bundle();
                    // The bottom branch uses "bottom" in the same place.
                    extras_1.putString("collapsible", "top");
                    AdRequestBuilder builder_1 = (AdRequestBuilder) new AdRequestBuilder().d(extras_1);
                    adRequest_1 = new AdRequest(builder_1);
                } else {
                    adRequest_1 = new AdRequest(new AdRequestBuilder());
                }
                BannerBase topAdView_5 = act.topAdView;
                BK.b(topAdView_5);
                // Loading is the last step, after the unit id, container placement and size have
                // been applied to this view.
                topAdView_5.loadAd(adRequest_1);
                return;
            // Mirrors case 0 using adContainerView, bottomAdView, the bottom remote-config key and
            // the value "bottom".
            case 1:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                act.bottomAdView = new BannerView(act);
                BannerBase bottomAdView_1 = act.bottomAdView;
                bottomAdView_1.setAdUnitId(act.getResources().getString(2131951647));
                ViewGroup tempBannerAd = act.adContainerView;
                if (tempBannerAd == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                tempBannerAd.removeAllViews();
                ViewGroup tempBannerAd_1 = act.adContainerView;
                if (tempBannerAd_1 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                tempBannerAd_1.addView(act.bottomAdView);
                Display display_4 = act.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics_4 = new DisplayMetrics();
                display_4.getMetrics(outMetrics_4);
                float f2 = outMetrics_4.density;
                ViewGroup tempBannerAd_2 = act.adContainerView;
                if (tempBannerAd_2 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                float adWidthPixels_2 = tempBannerAd_2.getWidth();
                if (adWidthPixels_2 == 0.0f) {
                    adWidthPixels_2 = (float) outMetrics_4.widthPixels;
                }
                AdSize adSize_2 = AdSize.a(act, (int) (adWidthPixels_2 / f2));
                BannerBase bottomAdView_4 = act.bottomAdView;
                BK.b(bottomAdView_4);
                bottomAdView_4.setAdSize(adSize_2);
                AdRequest adRequest_2;
                if (StringsKt.equals(act.remoteConfig.getString("app_list_bottombanner_tapdown_tag"), "come", false)) {
                    // Create an ad request with collapsible ad parameter.
                    Bundle extras_2 = new Bundle();
                    extras_2.putString("collapsible", "bottom");
                    AdRequestBuilder builder_2 = (AdRequestBuilder) new AdRequestBuilder().d(extras_2);
                    adRequest_2 = new AdRequest(builder_2);
                } else {
                    adRequest_2 = new AdRequest(new AdRequestBuilder());
                }
                BannerBase bottomAdView_5 = act.bottomAdView;
                BK.b(bottomAdView_5);
                bottomAdView_5.loadAd(adRequest_2);
                return;
            // Cases 2, 3, 4 and default all do the same thing. Any Exception from loadWords is
            // printed and dropped, so none escapes run.
            case 2:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                try {
                    act.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            case 3:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                try {
                    act.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            case 4:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                try {
                    act.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            default:
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(act, "this$0");
                try {
                    act.loadWords();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
        }
    }

}
