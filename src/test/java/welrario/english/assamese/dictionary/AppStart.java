package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.startup.InitializationProvider;

import com.google.android.gms.internal.ads.Aw;

import configbuild.SnapshotBuilder;
import configstore.ConfigSnapshot;

import app.ui.SplashExitListener;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import remoteconfig.RemoteSettings;

/**
 * Starts the app as its users do, with Robolectric as the host: the launcher's splash hands over
 * to the main screen, which is printed. `mvn -q test -Dtest=AppStart` runs just this.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static SplashActivity splash;

    /** Starts the app from its launcher activity and returns the main screen it hands over to. */
    public static MainActivity start() {
        Robolectric.setupContentProvider(InitializationProvider.class, "welrario.english.assamese.dictionary.androidx-startup");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The host's part: the system splash exits and calls the exit listener the activity
        // registers (Robolectric's splash screen keeps none).
        new SplashExitListener(splash).onSplashScreenExit(new SplashScreenView(splash));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Sets remote-config values the way the app gets its values: put in its defaults, then a
     * refresh. Keys and values alternate.
     */
    public static void config(String... keysAndValues) throws JSONException {
        RemoteSettings settings = Aw.G();
        SnapshotBuilder builder = ConfigSnapshot.newBuilder();
        builder.defaults = new JSONObject(settings.defaultsCache.get().defaults.toString());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.defaults.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        settings.defaultsCache.put(builder.build());
        settings.refresh();
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void startsFromTheSplashAtTheMainScreen() {
        MainActivity main = start();
        assertTrue(splash.isFinishing());
        assertNull(splash.consentHelper);
        print(main.findViewById(R.id.drawer_layout), "");
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getIntent().getFlags());
        assertNotNull(main.findViewById(R.id.navigation_view));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab_show).getVisibility());
        assertEquals(View.VISIBLE, main.ad_top_view_container.getVisibility());
        assertEquals(View.VISIBLE, main.adContainerView.getVisibility());
    }
}
