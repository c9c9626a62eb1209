/*
 * Checks consent, in-app updates, the rating prompt, the promoted app and messaging on the main
 * screen. The answers of the consent service are preset before AppStart.start, because start reads
 * them, and they are reset afterwards so later calls take the other path. For updates, store swaps
 * Play's fake manager into the started screen and registers the screen's install listener; offer
 * feeds the fake's information to the app; download plays acceptance through to a finished
 * download and returns any new dialog. Rating tests write the "awesome_app_rate" preferences
 * before start to meet or miss the prompt's conditions.
 */
package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import app.ui.AppUpdateInfoCallback;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Consent, in-app update, rating prompt, promoted app and messaging, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentUpdateRatingTest {
    /**
     * One day in milliseconds, 86,400,000, used to move stored launch and show times into the
     * past.
     */
    static final long DAY = 24L * 3600 * 1000;

    /**
     * Unlike the counting helper in AdsTest, this one only tells whether an exact message was
     * logged under the tag.
     */
    static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    /** What the consent service answers: the options status, the request's error and the form's error. */
    static void consent(PrivacyOptionsRequirementStatus status, FormError requestError, FormError formError) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        // The app reads these fields and the static formError when it gathers consent, so they
        // must be set before the screen starts.
        info.privacyOptionsRequirementStatus = status;
        info.requestError = requestError;
        UserMessagingPlatform.formError = formError;
    }

    static Menu drawer(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
    }

    /** Play's fake store in place of the main screen's update manager, with its install listener. */
    static FakeAppUpdateManager store(MainActivity main) {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        // The swap happens after start, whose check with the real manager has already run and
        // failed.
        main.appUpdater.updateManager = fake;
        // Registering the app's own install listener lets the fake's download and install events
        // reach the app, just as the real manager's events would.
        fake.registerListener(main.appUpdater.installListener);
        return fake;
    }

    /** Offers an update of the given type and hands its information to the app, as its start does. */
    static void offer(MainActivity main, FakeAppUpdateManager fake, int type) {
        // Version code 2 matches the 2 given to AppUpdateInfoCallback, so the offered update and
        // the app's expectation agree.
        fake.setUpdateAvailable(2, type);
        fake.getAppUpdateInfo().addOnSuccessListener(new AppUpdateInfoCallback(main.appUpdater, 2));
        // The success listener runs through the main looper, so idling it is what hands the update
        // information to the app.
        ShadowLooper.idleMainLooper();
    }

    /** Accepts and downloads the offered update; the prompt it brings, or null. */
    static AlertDialog download(FakeAppUpdateManager fake) {
        Dialog before = ShadowDialog.getLatestDialog();
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Comparing dialog identity before and after tells a new prompt from one already on
        // screen; if nothing new appeared, the method returns null.
        return latest == before ? null : (AlertDialog) latest;
    }

    static View header(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
    }

    static SharedPreferences rating() {
        // Mode 0 is MODE_PRIVATE. This is the preference file in which the rating prompt keeps its
        // launch counts and times.
        return RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", 0);
    }

    @Test
    public void consentFormIsShownAtStartAndPrivacyOptionsShowOnlyWhenRequired() {
        // The form error is logged as code, colon and message, which gives "1: form closed".
        consent(PrivacyOptionsRequirementStatus.REQUIRED, null, new FormError(1, "form closed"));
        MainActivity main = AppStart.start();
        // After start the status becomes NOT_REQUIRED, so choosing the privacy item asks again and
        // the item is then hidden.
        consent(PrivacyOptionsRequirementStatus.NOT_REQUIRED, null, null);
        assertTrue(logged("MainActivity", "1: form closed"));
        assertTrue(drawer(main).findItem(R.id.nav_sign_out).isVisible());
        drawer(main).performIdentifierAction(R.id.nav_sign_out, 0);
        ShadowLooper.idleMainLooper();
        assertFalse(drawer(main).findItem(R.id.nav_sign_out).isVisible());
    }

    @Test
    public void aFailedConsentRequestAlsoEndsGathering() {
        // A request error with no form still ends the consent step: it is logged as "2: offline"
        // and the privacy item stays visible.
        consent(PrivacyOptionsRequirementStatus.REQUIRED, new FormError(2, "offline"), null);
        MainActivity main = AppStart.start();
        consent(PrivacyOptionsRequirementStatus.NOT_REQUIRED, null, null);
        assertTrue(logged("MainActivity", "2: offline"));
        assertTrue(drawer(main).findItem(R.id.nav_sign_out).isVisible());
    }

    @Test
    public void aFlexibleUpdateStartsDownloadsPromptsAndCompletes() {
        MainActivity main = AppStart.start();
        // Start checks for updates with the real manager, and under Robolectric that check fails.
        assertTrue(logged("App Update", "The update check failed."));
        FakeAppUpdateManager fake = store(main);
        offer(main, fake, AppUpdateType.FLEXIBLE);
        assertTrue(fake.isConfirmationDialogVisible());
        AlertDialog prompt = download(fake);
        assertEquals(main.getString(R.string.app_update_downloaded), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(main.getString(R.string.restart_to_update), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The restart button finishes the flexible update, which the fake shows as its install
        // splash screen.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void installedOrDestroyedRemovesTheInstallListenerAndOnlyFlexibleUpdatesStart() {
        MainActivity main = AppStart.start();
        FakeAppUpdateManager fake = store(main);
        // An immediate update opens no flow, because only flexible updates are started.
        offer(main, fake, AppUpdateType.IMMEDIATE);
        assertFalse(fake.isConfirmationDialogVisible() || fake.isImmediateFlowVisible());
        offer(main, fake, AppUpdateType.FLEXIBLE);
        download(fake).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Once the install completes, the app removes its listener, so a later download brings no
        // prompt.
        fake.installCompletes();
        offer(main, fake, AppUpdateType.FLEXIBLE);
        assertNull(download(fake));

        // A fresh fake has the listener registered again; destroying the screen removes it, and
        // again no prompt follows.
        fake = store(main);
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(main);
        screen.callActivityOnStop(main);
        screen.callActivityOnDestroy(main);
        offer(main, fake, AppUpdateType.FLEXIBLE);
        assertNull(download(fake));
    }

    @Test
    public void ratingPromptIsSetUpAndShowsItsTextsAndOpensTheStoreOnlyOnceItsConditionsHold() {
        AppStart.start();
        // Start writes the prompt's thresholds: 5 launches, 5 more launches before it shows again,
        // and 4 days before it shows again. On the first start no prompt appears.
        assertEquals(5, rating().getInt("minimum_launch_times", 0));
        assertEquals(5, rating().getInt("minimum_launch_times_to_show_again", 0));
        assertEquals(4, rating().getInt("minimum_days_to_show_again", 0));
        assertNull(ShadowDialog.getLatestDialog());

        // With 4 launches already stored and the first launch 3 days back, this second start
        // brings the prompt.
        rating().edit().putInt("launch_times", 4).putLong("first_launch_time", System.currentTimeMillis() - 3 * DAY).apply();
        MainActivity main = AppStart.start();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.txt_enjoy), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(main.getString(R.string.txt_RateNow), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void inAppReviewRunsWithItsCompletionListenerAndShowsAgainAfterFiveLaunchesAndFourDays() {
        long now = System.currentTimeMillis();
        // Five launches, with the last showing 4 days ago at launch 0, meet both show-again
        // minimums. So this start runs the in-app review, logs its completion and moves
        // last_shown_time to now or later.
        rating().edit().putInt("launch_times", 5).putLong("first_launch_time", now - 9 * DAY)
                .putLong("last_shown_time", now - 4 * DAY).putInt("launch_times_at_last_show", 0).apply();
        AppStart.start();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("awesome_app_rating").toString().contains("In-app review completed"));
        assertTrue(rating().getLong("last_shown_time", 0) >= now);
    }

    @Test
    public void promotedAppShowsItsTextRowForTestAndOtherwiseItsIconThatOpensTheStore() throws Exception {
        View header = header(AppStart.start());
        // Without config the header shows the text row for the promoted app and hides its icon.
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_app_other_menutext).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.img_app_other_image).getVisibility());

        // With tag "live" and a package name, the icon is shown, Glide loads an image into it, and
        // a click opens the store page for that package.
        AppStart.config("other_appicon_tag", "live", "other_pakage_name", "com.example.other");
        MainActivity main = AppStart.start();
        header = header(main);
        ImageView icon = header.findViewById(R.id.img_app_other_image);
        assertEquals(View.GONE, header.findViewById(R.id.ll_app_other_menutext).getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(new DrawableImageViewTarget(icon).getRequest());
        icon.performClick();
        assertEquals(Uri.parse("market://details?id=com.example.other"), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void promotedAppOpensTheWebPageWithoutAStoreApp() throws Exception {
        AppStart.config("other_appicon_tag", "live", "other_pakage_name", "com.example.other");
        MainActivity main = AppStart.start();
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.other");
        // Only the web URL gets a handler, and checkActivities makes starts that have no handler
        // fail. The market link therefore cannot be opened, and the app falls back to the web
        // page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        header(main).findViewById(R.id.img_app_other_image).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void messagingAutoInitIsTurnedOnAtStart() {
        MainActivity main = AppStart.start();
        // Start turns on messaging auto-init, which the messaging library keeps under auto_init in
        // its preferences.
        assertTrue(main.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", false));
    }
}
