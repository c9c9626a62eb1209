/*
 * Runs OnBackPressedDispatcher under Robolectric. The first test registers three privacy-policy
 * callbacks and checks that each back press goes to the newest enabled one, or to the
 * constructor's Runnable when none is enabled. The second test follows a SettingsActivity's
 * lifecycle-bound callback through stop, restart and destroy.
 */
package back.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import fragment.ActionBackCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import welrario.english.assamese.dictionary.PrivacyPolicyActivity;
import welrario.english.assamese.dictionary.SettingsActivity;

/** The back dispatcher's rules: which callback takes a back press, and when callbacks count. */
@RunWith(RobolectricTestRunner.class)
public class OnBackPressedDispatcherTest {
    /**
     * Each call builds a separate activity through create, start and resume, so a callback's
     * effect shows on its own screen through isFinishing.
     */
    static PrivacyPolicyActivity screen() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void backGoesToTheNewestEnabledCallbackElseToTheFallback() {
        // A one-element array lets the lambda count how often the fallback runs.
        int[] fallbacks = {0};
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> fallbacks[0]++);
        PrivacyPolicyActivity owner = screen(), older = screen(), off = screen(), newer = screen();
        ActionBackCallback olderCallback = new ActionBackCallback(older, 4);
        ActionBackCallback offCallback = new ActionBackCallback(off, 4);
        ActionBackCallback newerCallback = new ActionBackCallback(newer, 4);
        // Disabled before it is added, so it sits between the other two but is never chosen.
        offCallback.enabled = false;
        dispatcher.addCallback(owner, olderCallback);
        dispatcher.addCallback(owner, offCallback);
        dispatcher.addCallback(owner, newerCallback);
        // newerCallback was added last, so it takes the first press.
        dispatcher.onBackPressed();
        assertTrue(newer.isFinishing());
        assertFalse(older.isFinishing() || off.isFinishing());

        newerCallback.enabled = false;
        dispatcher.onBackPressed();
        assertTrue(older.isFinishing());
        assertFalse(off.isFinishing());

        olderCallback.enabled = false;
        dispatcher.onBackPressed();
        // With all three disabled, the press reaches the fallback exactly once and no callback's
        // screen finishes.
        assertEquals(1, fallbacks[0]);
        assertFalse(off.isFinishing());
    }

    @Test
    public void aCallbackCountsWhileItsOwnerIsStartedAndEnabledAndGoesWhenTheOwnerIsDestroyed() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        OnBackPressedDispatcher dispatcher = settings.getBackDispatcher();
        // setup has started the activity, so its callback is in the dispatcher, enabled, and
        // registered with the platform.
        assertTrue(dispatcher.hasEnabledCallbacks && dispatcher.registered);

        controller.pause().stop();
        assertFalse(dispatcher.hasEnabledCallbacks || dispatcher.registered);
        settings.onBackPressed(); // the activity's own back: no main screen, the screen finishes
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());

        // Disabled while stopped, so the restart adds it back but the dispatcher must not count as
        // enabled.
        settings.backCallback.enabled = false;
        controller.restart();
        // Exactly one entry after the restart shows that ON_STOP removed the first one.
        assertEquals(1, dispatcher.callbacks.size());
        assertFalse(dispatcher.hasEnabledCallbacks || dispatcher.registered);

        // Destroying the owner cancels the registration, which empties both the dispatcher's list
        // and the callback's cancellables.
        controller.pause().stop().destroy();
        assertTrue(dispatcher.callbacks.isEmpty() && settings.backCallback.cancellables.isEmpty());
    }
}
