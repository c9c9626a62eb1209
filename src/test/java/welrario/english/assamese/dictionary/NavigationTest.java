/*
 * Robolectric tests that drive the app's navigation from the main activity built by
 * AppStart.start(): the splash's five-second hand-over, the drawer items and language dialog, back
 * and Up on each screen, the privacy options item, the settings font size reaching the main
 * screen, and the share chooser. The static helpers feed each other. item finds a drawer entry,
 * pick hands it to onNavigationItemSelected, and follow builds whatever activity that started.
 * Each started intent is consumed from the shadow's queue by follow or assertOpensMain, so every
 * start must be read exactly once and in order. settle does the drawer-animation work that frame
 * drawing would do, so code that closes the drawer can be checked.
 */
package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.PrivacyWebViewClient;
import app.ui.SplashExitListener;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Splash, drawer, language, back and Up, settings, privacy policy, share. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Looks the entry up in the NavigationView's own menu, so the test passes
     * onNavigationItemSelected the same MenuItem a real tap would.
     */
    static MenuItem item(MainActivity main, int id) {
        return ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(id);
    }

    /** Picks a drawer item and returns the screen it starts, set up. */
    static Activity pick(MainActivity main, int id) throws ClassNotFoundException {
        main.onNavigationItemSelected(item(main, id));
        // follow reads from main's queue of started intents, so each pick expects exactly one new
        // start from the selected item.
        return follow(main);
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue and gives null when nothing was
        // started, so a missing start fails here with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class.forName returns Class<?>, hence the unchecked cast, which is safe only because an
        // Intent component always names an activity.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // The same intent is passed on, so the new screen sees the extras the caller put in, and
        // setup runs it through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void assertOpensMain(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly, so any extra flag on the intent fails the check,
        // not just a missing one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    static void assertBanners(MainActivity main, int visibility) {
        // Both the top banner container and the bottom ad container must have the same visibility.
        assertEquals(visibility, main.ad_top_view_container.getVisibility());
        assertEquals(visibility, main.adContainerView.getVisibility());
    }

    static void assertTitleWithUp(AppCompatActivity screen, int title) {
        assertEquals(screen.getString(title), screen.getSupportActionBar().getTitle().toString());
        // The Up arrow is shown only when the DISPLAY_HOME_AS_UP bit is set in the action bar's
        // display options.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    /** Robolectric draws no frames: runs the settle step of the drawer's slide that drawing runs. */
    static void settle(DrawerLayout drawer) {
        // Advancing the clock first lets the slide's scroller reach its end time, so the following
        // computeScroll puts the drawer at its final position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        // Runs whatever the drawer posts once it has stopped moving, so drawer-closed callbacks
        // such as showing the banners again have run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The splash (with `layouts` views of its own) opens the main screen after 5 s, then its ad. */
    static void assertHandsOverAfterFiveSeconds(SplashActivity splash, int layouts) {
        // The API 31 path draws no views of its own (0 children), while the older path inflates
        // one layout (1 child).
        assertEquals(layouts, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertNotNull(splash.consentHelper); // its interstitial loaded
        // Steps the clock in 10 ms slices up to 5.1 s. Before 4900 ms nothing may have been
        // started, so a hand-over at 4890 ms fails, while from 4900 ms on a start is allowed. peek
        // leaves the intent queued for assertOpensMain.
        for (int ms = 0; ms < 5100; ms += 10) {
            assertTrue(ms >= 4900 || shadowOf(splash).peekNextStartedActivity() == null);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertOpensMain(splash);
        assertTrue(splash.isFinishing());
        assertNull(splash.consentHelper); // shown and dismissed
    }

    @Test
    public void splashSlidesOutForFiveSecondsThenOpensMainAndShowsItsInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowChoreographer.setPaused(true); // one animation frame an idle, at the clock's time
        // Calls the exit listener directly with a fresh SplashScreenView, the way the platform
        // calls it when the system splash ends, since Robolectric shows no system splash.
        new SplashExitListener(splash).onSplashScreenExit(new SplashScreenView(splash));
        assertHandsOverAfterFiveSeconds(splash, 0);
    }

    @Test
    public void splashBelowApi31ShowsItsLayoutThenHandsOverAfterFiveSeconds() {
        // Forces the pre-31 branch of SplashActivity. The finally block puts 35 back even when the
        // assertion fails, so later tests in the same JVM are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertHandsOverAfterFiveSeconds(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheDrawerHidesBannersUntilItClosesAfterAPick() throws Exception {
        MainActivity main = AppStart.start();
        assertTrue(pick(main, R.id.nav_history) instanceof HistoryActivity);
        assertTrue(pick(main, R.id.nav_favorite) instanceof FavoriteActivity);
        assertTrue(pick(main, R.id.nav_settings) instanceof SettingsActivity);
        assertTrue(pick(main, R.id.nav_privacy) instanceof PrivacyPolicyActivity);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so the banners can be checked
        // without settling.
        drawer.openDrawer(GravityCompat.START, false);
        assertBanners(main, View.GONE);
        // The language entry both shows its dialog and closes the drawer. The close animates,
        // hence the settle before checking isDrawerOpen and the banners.
        main.onNavigationItemSelected(item(main, R.id.nav_language));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertBanners(main, View.VISIBLE);
    }

    @Test
    public void privacyOptionsItemShowsOnlyWhenRequiredAndOpensTheForm() {
        // The status is set before AppStart.start so the drawer menu is built with the item
        // visible.
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(null);
        consent.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        MainActivity main = AppStart.start();
        // The entry with id nav_sign_out is the privacy options item in this menu.
        MenuItem options = item(main, R.id.nav_sign_out);
        assertTrue(options.isVisible());
        // The stand-in form reports its dismissal, after which the item follows the status.
        consent.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        main.onNavigationItemSelected(options);
        // Runs the posted dismissal callback, which re-reads the status and hides the item.
        ShadowLooper.idleMainLooper();
        assertFalse(options.isVisible());
    }

    @Test
    public void languageEnglishOrAssameseSetsTheAppLocaleAndRestartsTheMainScreen() {
        MainActivity main = AppStart.start();
        // Indexes pair up: the positive button sets "en" and the negative sets "as".
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        String[] tags = {"en", "as"};
        for (int i = 0; i < 2; i++) {
            main.onNavigationItemSelected(item(main, R.id.nav_language));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(tags[i], AppCompatDelegate.getApplicationLocales().toLanguageTags());
            // A restart shows as main finishing plus a start of an intent for main's own
            // component.
            assertTrue(main.isFinishing());
            assertEquals(main.getIntent().getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void backOnMainClosesAnOpenDrawerElseAsksBeforeExitAndCancelBringsBannersBack() {
        MainActivity main = AppStart.start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back only closes it. No dialog may appear, and the close
        // needs settle to finish.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog instead. The idle runs it in case it
        // is posted.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(main.getString(R.string.exit_title), ((TextView) exit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // A non-empty ad headline shows that the native ad inside the exit dialog was filled.
        assertFalse(((TextView) exit.findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        assertEquals(main.getString(R.string.exit), exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertBanners(main, View.GONE);
        // The negative button cancels: the dialog closes, the banners return and main is not
        // finished.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertBanners(main, View.VISIBLE);
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAndUpOnFavoritesHistoryAndSettingsOpenTheMainScreen() throws Exception {
        MainActivity main = AppStart.start();
        // For each screen, back and Up must each start main with CLEAR_TOP. assertOpensMain
        // consumes each intent, so the second check sees a separate start.
        for (int id : new int[] {R.id.nav_favorite, R.id.nav_history, R.id.nav_settings}) {
            Activity screen = pick(main, id);
            screen.onBackPressed();
            assertOpensMain(screen);
            // A RoboMenuItem with android.R.id.home is what the action bar's Up arrow delivers to
            // onOptionsItemSelected.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertOpensMain(screen);
        }
    }

    @Test
    public void privacyPolicyLoadsItsPageInTheAppsWebViewAndBackOrUpFinishesIt() throws Exception {
        MainActivity main = AppStart.start();
        PrivacyPolicyActivity policy = (PrivacyPolicyActivity) pick(main, R.id.nav_privacy);
        assertTitleWithUp(policy, R.string.privacy_policy);
        WebView web = policy.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof PrivacyWebViewClient);
        // Only the scheme of the loaded page is checked, not its address.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // Unlike the other screens, back and Up here finish the activity rather than starting
        // main, so isFinishing is the check.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
        // The first policy screen is already finishing, so Up is tried on a newly picked one.
        PrivacyPolicyActivity again = (PrivacyPolicyActivity) pick(main, R.id.nav_privacy);
        again.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(again.isFinishing());
    }

    @Test
    public void settingsFontSizeIsTheSizeTheMainScreenShows() throws Exception {
        MainActivity main = AppStart.start();
        SettingsActivity settings = (SettingsActivity) pick(main, R.id.nav_settings);
        assertTitleWithUp(settings, R.string.settings);
        PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container);
        EditTextPreference size = (EditTextPreference) screen.findPreference(settings.getString(R.string.pref_font_size_key));
        // setText persists "20" under the font size key. The main screen built by follow starts
        // fresh and reads it.
        size.setText("20");
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        MainActivity shown = (MainActivity) follow(settings);
        DisplayMetrics metrics = shown.getResources().getDisplayMetrics();
        // Expected pixels are value × density × scaledDensity. For example, 20 at density 1.5 and
        // scaledDensity 1.5 gives 45. The 0.01 tolerance absorbs float rounding.
        assertEquals(20 * metrics.density * metrics.scaledDensity, shown.englishTextView.getTextSize(), 0.01f);
    }

    @Test
    public void shareSendsTheShownMeaningWithTheAppsNameAndStoreLink() {
        MainActivity main = AppStart.start();
        main.englishWordInput.setText("apple");
        // The search fills hindiTextView with the meaning that the shared text must begin with.
        main.searchButton.performClick();
        String meaning = main.hindiTextView.getText().toString();
        assertFalse(meaning.isEmpty());
        main.findViewById(R.id.fab_share).performClick();
        // The share button starts a chooser, and the actual SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(meaning));
        assertTrue(text.contains(main.getString(R.string.app_name)));
        // The store link is built from the running package name, so it holds for any
        // applicationId.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }
}
