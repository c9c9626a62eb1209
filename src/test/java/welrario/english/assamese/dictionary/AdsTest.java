/*
 * Checks the app's ads and remote-config behaviour by starting it through AppStart and then
 * driving its screens under Robolectric. Tests set remote-config values with AppStart.config
 * before AppStart.start, because the screens read their banner tags and pacing counts while they
 * start. The helpers count log lines, open drawer screens after a lookup, reset pacing state after
 * start, and push the process to the background and back so the app-open ad flow runs. Assertions
 * then read banner objects, interstitial fields, logged messages and the dialogs that were shown.
 */
package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import ads.BannerBase;
import adsclient.AdsClient;
import app.ui.AdShowCallback;
import app.ui.AppOpenAdManager;
import app.ui.AppSettings;
import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.w6;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import dexloader.DexInstaller;
import interstitial.FullScreenAd;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

/** Ads and remote config, through the app as it starts and is used. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Returns a count rather than a yes or no, so a test can compare the count before and after an
     * action. Only exact message matches count: two "The ad was shown." items under tag "TAG" give
     * 2.
     */
    static int logged(String tag, String msg) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            n += item.msg.equals(msg) ? 1 : 0;
        }
        return n;
    }

    /** Looks up "air" (so it is in the history; favourite too if asked), then opens a drawer item's screen. */
    static <T extends Activity> ActivityController<T> open(MainActivity main, boolean favourite, int item, Class<T> cls) {
        // The lookup records "air" in the history, so the history and favourite lists of the
        // opened screen have a first row to click.
        main.englishWordInput.setText("air");
        main.searchButton.performClick();
        if (favourite) {
            main.firstFab.performClick();
        }
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return Robolectric.buildActivity(cls, shadowOf(main).getNextStartedActivity()).setup();
    }

    static int screenWidthDp(Activity activity) {
        // Gives the screen width in dp as pixels divided by density, truncated: 480 px at density
        // 1.5 gives 320. Tests compare it with a banner's adSize.width to show that the adaptive
        // banner spans the screen.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    /** The main screen with these pacing values, its user-action count at 2 and no events logged yet. */
    static MainActivity paced(String... config) throws Exception {
        // The config is applied before start because the main screen reads the pacing values while
        // it starts.
        AppStart.config(config);
        MainActivity main = AppStart.start();
        // Start-up may already log analytics events, so clearing them means a test's first event
        // comes from its own actions.
        FirebaseAnalytics.getInstance(main).a.events.clear();
        // The count is set after start so that each test begins from 2. Tests assert that it is
        // back at 2 once an interstitial has been shown.
        AppSettings.adsPerPage = 2;
        return main;
    }

    /** The process goes to the background and comes back; what that posts runs. */
    static void toForeground() {
        // The cast lets the test feed lifecycle events straight to the process owner; ON_STOP then
        // ON_START looks to the app like leaving and coming back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The show or load work triggered by coming back is posted to the main looper, so it runs
        // only when the looper is idled here.
        ShadowLooper.idleMainLooper();
    }

    /** The ad headline of the n-th dialog shown. */
    static String headline(int n) {
        // Idling first lets a dialog posted by the last click appear. The size check makes sure
        // the latest dialog really is the n-th one and not a leftover.
        ShadowLooper.idleMainLooper();
        assertEquals(n, ShadowDialog.getShownDialogs().size());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void remoteConfigStartsWithTheBundledDefaultsAndFetchSettings() {
        // These are the bundled default values and the fetch settings the app applies at start: a
        // timeout of 60 and a minimum fetch interval of 360000.
        assertEquals(6, Aw.G().getLong("ads_count"));
        assertEquals("come", Aw.G().getString("app_list_bottombanner_tag"));
        assertEquals(60, Aw.G().fetchSettings.timeout);
        assertEquals(360000, Aw.G().fetchSettings.minimumInterval);
    }

    @Test
    public void defaultsXmlDropsIncompleteEntriesAndALaterDuplicateWins() throws Exception {
        XmlPullParser xml = Xml.newPullParser();
        // Four entries: a=1, a key b with no value, a value 2 with no key, and a=3. The two
        // incomplete entries are dropped, each with a logged warning, and the second a replaces
        // the first.
        xml.setInput(new StringReader("<defaultsMap><entry><key>a</key><value>1</value></entry><entry><key>b</key></entry>"
                + "<entry><value>2</value></entry><entry><key>a</key><value>3</value></entry></defaultsMap>"));
        Application real = RuntimeEnvironment.getApplication();
        Resources resources = new Resources(real.getAssets(), real.getResources().getDisplayMetrics(), real.getResources().getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                // The proxy forwards each parser call to the string-backed pull parser, whatever
                // resource id is asked for, so the app reads this XML as its defaults resource.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(xml, args));
            }
        };
        // A second start of the app whose resources hold this defaults XML.
        MyApplication app = new MyApplication();
        // getApplicationContext returns the wrapper itself, so start-up code that goes through the
        // application context still sees the overridden resources.
        app.attachBaseContext(new ContextWrapper(real) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Resources getResources() {
                return resources;
            }
        });
        app.onCreate();
        // "3" shows that the later duplicate won. The dropped b reads as the empty string, and the
        // count of 2 matches the two incomplete entries.
        assertEquals("3", Aw.G().getString("a"));
        assertEquals("", Aw.G().getString("b"));
        assertEquals(2, logged("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag."));
    }

    @Test
    public void mainBannersFollowTheirTagsAndTheScreen() throws Exception {
        // The top tag and its tapdown tag are both "come", so the top banner is placed and made
        // collapsible at the top. The bottom tag "no" hides the bottom container, yet the bottom
        // banner object is still built with its unit id.
        AppStart.config("app_topbanner_tag", "come", "app_topbanner_tapdown_tag", "come", "app_bottombanner_tag", "no");
        MainActivity main = AppStart.start();
        BannerBase top = main.topBannerAd;
        BannerBase bottom = main.bottomBannerAd;
        assertSame(top, main.ad_top_view_container.getChildAt(0));
        assertEquals(main.getString(R.string.BANNER_AD_UNIT_ID), top.adUnitId);
        assertEquals(screenWidthDp(main), top.adSize.width);
        assertEquals("top", top.request.extras.getString("collapsible"));
        assertEquals(View.GONE, main.adContainerView.getVisibility());
        assertEquals(main.getString(R.string.admob_banner_id), bottom.adUnitId);

        // The instrumentation calls the activity's lifecycle callbacks directly, which shows that
        // the screen pauses, resumes and destroys both banners with itself.
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(main);
        assertTrue(top.paused && bottom.paused);
        screen.callActivityOnResume(main);
        assertFalse(top.paused || bottom.paused);
        // Pause and stop come before destroy to keep the lifecycle order the activity expects.
        screen.callActivityOnPause(main);
        screen.callActivityOnStop(main);
        screen.callActivityOnDestroy(main);
        assertTrue(top.destroyed && bottom.destroyed);
    }

    @Test
    public void listBannersFollowTheirTagsAndTheScreen() throws Exception {
        // On list screens the top tag "no" hides the top container, though the top banner still
        // gets its unit id. The bottom tag and its tapdown tag "come" make the bottom banner
        // collapsible at the bottom.
        AppStart.config("app_list_topbanner_tag", "no", "app_list_bottombanner_tag", "come", "app_list_bottombanner_tapdown_tag", "come");
        MainActivity main = AppStart.start();
        ActivityController<FavoriteActivity> screen = open(main, false, R.id.nav_favorite, FavoriteActivity.class);
        BannerBase top = screen.get().topAdView;
        BannerBase bottom = screen.get().bottomAdView;
        assertEquals(View.GONE, screen.get().ad_top_view_container.getVisibility());
        assertEquals(main.getString(R.string.BANNER_AD_UNIT_ID), top.adUnitId);
        assertSame(bottom, screen.get().adContainerView.getChildAt(0));
        assertEquals(screenWidthDp(main), bottom.adSize.width);
        assertEquals("bottom", bottom.request.extras.getString("collapsible"));
        screen.pause();
        assertTrue(top.paused && bottom.paused);
        screen.resume();
        assertFalse(top.paused || bottom.paused);
        screen.pause().stop().destroy();
        assertTrue(top.destroyed && bottom.destroyed);

        // The config changes while main is still live; the history screen opened next reads the
        // new values, and tapdown "no" leaves its top banner request without a collapsible extra.
        AppStart.config("app_list_topbanner_tag", "come", "app_list_topbanner_tapdown_tag", "no");
        HistoryActivity history = open(main, false, R.id.nav_history, HistoryActivity.class).get();
        assertSame(history.topAdView, history.ad_top_view_container.getChildAt(0));
        assertNull(history.topAdView.request.extras.getString("collapsible"));
    }

    @Test
    public void userActionsPaceTheInterstitial() throws Exception {
        // With the user-action count starting at 2, the thresholds 2, 3 and 4 are met by the three
        // searches in that order. The asserts after each search show the in-app event, then a
        // fresh interstitial load, then a show that clears the interstitial and puts the count
        // back to 2.
        MainActivity main = paced("in_app_ads_count", "2", "load_ads_count", "3", "ads_count", "4", "inapp_ads", "on");
        main.searchButton.performClick();
        assertEquals("open_inapp", FirebaseAnalytics.getInstance(main).a.events.get(0).name);
        FullScreenAd first = main.interstitialAd;
        main.searchButton.performClick();
        // The replacement interstitial is loaded through posted work, so the looper must run
        // before the identity check.
        ShadowLooper.idleMainLooper();
        assertNotSame(first, main.interstitialAd);
        int shown = logged("TAG", "The ad was shown.");
        main.searchButton.performClick();
        assertEquals(shown + 1, logged("TAG", "The ad was shown."));
        assertNull(main.interstitialAd);
        assertEquals(2, AppSettings.adsPerPage);
    }

    @Test
    public void pacingPrefersTheEarlierThresholdLoadsWhenNoneIsReadyAndNeedsInappAdsOn() throws Exception {
        // Load and show share the threshold 3 and inapp_ads is off. The first search therefore
        // logs no event, and the second shows the ready ad and resets the count to 2.
        MainActivity main = paced("in_app_ads_count", "2", "load_ads_count", "3", "ads_count", "3", "inapp_ads", "off");
        main.searchButton.performClick();
        assertTrue(FirebaseAnalytics.getInstance(main).a.events.isEmpty());
        int shown = logged("TAG", "The ad was shown.");
        main.searchButton.performClick();
        assertEquals(shown + 1, logged("TAG", "The ad was shown."));
        assertNull(main.interstitialAd);
        assertEquals(2, AppSettings.adsPerPage);
        // These two searches reach 3 again, but no interstitial is ready, so nothing new is shown.
        // Idling the looper then leaves a newly loaded interstitial.
        main.searchButton.performClick();
        main.searchButton.performClick();
        assertEquals(shown + 1, logged("TAG", "The ad was shown."));
        ShadowLooper.idleMainLooper();
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void listScreensClearTheirInterstitialOnceShown() throws Exception {
        // Marking "air" as a favourite gives the favourites list a row. After start the screen
        // holds an interstitial in loader, and clicking the row shows it and clears the field.
        FavoriteActivity favorites = open(AppStart.start(), true, R.id.nav_favorite, FavoriteActivity.class).get();
        assertNotNull(favorites.loader);
        favorites.historyList.getChildAt(0).performClick();
        assertNull(favorites.loader);
    }

    @Test
    public void appOpenAdShowsOnForegroundWithTheStartedActivityAndTheNextLoads() {
        MainActivity main = AppStart.start();
        AppOpenAdManager manager = ((MyApplication) main.getApplication()).appOpenAdManager;
        // The first return to the foreground stores a loaded ad, which the test keeps. The second
        // return shows that ad with main as the activity in its callback, ends the showing state
        // and loads a different ad.
        toForeground();
        w6 ad = manager.loadedAd;
        toForeground();
        assertSame(main, ((AdShowCallback) ad.b.a).activity);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.loadedAd);
        assertNotSame(ad, manager.loadedAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsReplacedAndAShowingAdKeepsItsActivity() {
        MainActivity main = AppStart.start();
        MyApplication app = (MyApplication) main.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        toForeground();
        w6 old = manager.loadedAd;
        // Moving the load time back four hours in milliseconds (14,400,000) makes the stored ad
        // count as expired. The next return to the foreground replaces it without showing it, so
        // its callback is never set.
        manager.loadTime -= 4 * 3600 * 1000;
        toForeground();
        assertNull(old.b.a);
        assertNotNull(manager.loadedAd);
        assertNotSame(old, manager.loadedAd);

        // While an ad is marked as showing, opening another screen must not change
        // currentActivity, so the showing ad stays tied to main.
        manager.isShowingAd = true;
        open(main, false, R.id.nav_history, HistoryActivity.class);
        assertSame(main, app.currentActivity);
    }

    @Test
    public void adsSdkAndMultiDexStartWithTheApp() {
        // The ads client is set up during app start. The second MultiDex message depends on
        // whether DexInstaller.nativeSupport is set, so the test expects whichever branch applies.
        assertNotNull(AdsClient.getInstance().service);
        assertEquals(Collections.singletonList("YOUR_TEST_DEVICE_ID"), AdsClient.getInstance().requestSettings.testDeviceIds);
        assertTrue(logged("MultiDex", "Installing application") > 0);
        assertTrue(logged("MultiDex", DexInstaller.nativeSupport
                ? "VM has multidex support, MultiDex support library is disabled." : "install done") > 0);
    }

    @Test
    public void nativeAdsFillTheExitAndDeleteDialogs() {
        MainActivity main = AppStart.start();
        // The native ad used in these tests puts "Ad " and its unit id into the headline, so each
        // dialog's headline shows which unit filled it.
        String headline = "Ad " + main.getString(R.string.native_ad_unit_id);
        // Going back from main brings the exit dialog, which is the first dialog. The delete
        // buttons on the favourites and history rows bring the second and third.
        main.onBackPressed();
        assertEquals(headline, headline(1));
        open(main, true, R.id.nav_favorite, FavoriteActivity.class).get().historyList.getChildAt(0).findViewById(R.id.item_delete).performClick();
        assertEquals(headline, headline(2));
        open(main, false, R.id.nav_history, HistoryActivity.class).get().historyList.getChildAt(0).findViewById(R.id.item_delete).performClick();
        assertEquals(headline, headline(3));
    }
}
