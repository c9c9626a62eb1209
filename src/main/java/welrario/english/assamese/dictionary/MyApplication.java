/*
 * Runs app-wide setup for ads, multidex and remote config, and shows app-open ads.
 * attachBaseContext installs extra dex files unless DexInstaller reports native support. onCreate
 * initializes the ads client, replaces its request settings, registers this object for activity
 * and process lifecycle events, creates the AppOpenAdManager, then starts a config setup task,
 * loads XML defaults and refreshes. Activity starts record the current activity unless an ad is
 * showing. Each move to the foreground either shows a fresh loaded ad on that activity or starts a
 * new load.
 */
package welrario.english.assamese.dictionary;

import ads.PersonalizationState;
import ads.RequestSettings;

import adsclient.AdsClient;
import adsclient.AdsService;
import adsclient.RequestSettingsParcel;

import app.ui.AdShowCallback;
import app.ui.AdsInitListener;
import app.ui.AppOpenAdManager;

import appinit.AppRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.w6;
import com.google.android.gms.tasks.Tasks;

import configbuild.SnapshotBuilder;

import configstore.ConfigFetcher;
import configstore.ConfigSnapshot;

import configtasks.ConfigSetupTask;

import continuation.ResultContinuation;

import dexloader.DexInstaller;

import executors.ImmediateExecutor;

import fetch.FetchSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import listeners.ShowCompleteListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.RemoteSettings;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be set before any activity starts or the process reaches the foreground; both handlers
     * end in a throw while it is null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The activity the next app-open ad is shown on; it stays null until the first activity
     * starts.
     */
    public Activity currentActivity;

    /**
     * Delegates to installMultiDex, which attaches the base context before anything reads
     * getApplicationInfo.
     */
    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
    }

    public final void installMultiDex(Context paramContext) {
        super.attachBaseContext(paramContext);
        HashSet hashSet = DexInstaller.installedPaths;
        Log.i("MultiDex", "Installing application");
        // With native support the install is skipped entirely and nothing else runs.
        if (DexInstaller.nativeSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            // getApplicationInfo can throw on a test context; that failure is logged and handled
            // like a missing ApplicationInfo.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException runtimeException) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", runtimeException);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Gives the installer the app's sourceDir and dataDir as Files.
            DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception exception) {
            Log.e("MultiDex", "MultiDex installation failure", exception);
            throw new RuntimeException("MultiDex installation failed (" + exception.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    /**
     * This and the other callbacks apart from onActivityStarted do nothing beyond the argument
     * call.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BK.e(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        BK.e(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        BK.e(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        BK.e(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BK.e(activity, "activity");
        BK.e(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        BK.e(activity, "activity");
        AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
        if (appOpenAdManager2 == null) {
            BK.l("appOpenAdManager");
            throw null;
        } else if (!appOpenAdManager2.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        BK.e(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AdsInitListener initListener = new AdsInitListener();
        // Ads initialization is asynchronous; AdsInitListener receives its completion.
        AdsClient.getInstance().initialize(this, initListener);
        List testDevices = CollectionsKt.listOf("YOUR_TEST_DEVICE_ID");
        ArrayList deviceIds = new ArrayList<>();
        PersonalizationState state = PersonalizationState.DEFAULT;
        deviceIds.clear();
        deviceIds.addAll(testDevices);
        // Both tags are -1, there is no third value, and the ids come from the test-device list
        // together with default personalization.
        RequestSettings configuration = new RequestSettings(-1, -1, null, deviceIds, state);
        AdsClient instance = AdsClient.getInstance();
        Object lock = instance.lock;
        // The settings swap and the optional service push both happen under the client's lock.
        synchronized (lock) {
            RequestSettings configuration2 = instance.requestSettings;
            instance.requestSettings = configuration;
            AdsService service = instance.service;
            // The new settings reach the service only if it already exists and the old settings
            // had a tag other than -1. With old tags (-1, -1) nothing is pushed; with an old
            // childDirectedTag of 1 the new settings are sent.
            if (service != null && (configuration2.childDirectedTag != -1 || configuration2.underAgeTag != -1)) {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    service.setRequestSettings(new RequestSettingsParcel(configuration));
                } catch (RemoteException e) {
                    // A remote failure is only logged; the local requestSettings has already been
                    // replaced.
                    Ze.e("Unable to set request configuration parcel.", e);
                }
            }
        }
        registerActivityLifecycleCallbacks(this);
        AppRegistry.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Assigned after the lifecycle registrations; onActivityStarted and onMoveToForeground
        // read it.
        this.appOpenAdManager = new AppOpenAdManager();
        RemoteSettings remoteSettings = Aw.G();
        int[] intervals = ConfigFetcher.intervals;
        FetchSettings fetchSettings = new FetchSettings();
        fetchSettings.timeout = 60L;
        fetchSettings.minimumInterval = 360000L;
        ConfigSetupTask setupTask = new ConfigSetupTask(remoteSettings, 2, fetchSettings);
        // Tasks.call runs the setup on remoteSettings.executor and is not awaited, so defaults
        // parsing below goes ahead alongside it.
        Tasks.call(remoteSettings.executor, setupTask);
        // Read the key/value defaults bundled as an XML resource
        Context context = remoteSettings.context;
        // Collects the key/value pairs; a repeated key keeps the later value.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Pull-parses the bundled defaults resource: a start tag records its name, text
                // under key or value is kept, and each closing entry stores the pair.
                XmlPullParser xml = resources.getXml(2132148230);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // XmlPullParser event 1 ends the document, 2 starts a tag, 3 ends a tag and 4 is
                // text.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tag = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // For example, <entry><key>a</key><value>b</value></entry> stores a→b.
                            // An entry missing either child logs a warning and stores nothing, and
                            // both values are cleared for the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Any closing tag clears tag, so later text is not taken as the previous
                        // tag's content.
                        tag = null;
                    } else if (eventType == 4 && tag != null) {
                        // 106079 is "key".hashCode(), 111972721 is "value".hashCode()
                        int hashCode = tag.hashCode();
                        int kind;
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tag.equals("value")) {
                                kind = 1;
                            } else {
                                kind = -1;
                            }
                        } else if (tag.equals("key")) {
                            kind = 0;
                        } else {
                            kind = -1;
                        }
                        // Text under any tag other than key or value, such as text directly inside
                        // entry, only logs a warning.
                        if (kind != 0) {
                            if (kind != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse or I/O error stops reading, but pairs stored up to that point are still
            // applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // The break skips storing when the map cannot become a JSONObject; the forResult task it
        // creates is discarded.
        setDefaults: {
            ConfigSnapshot snapshot;
            try {
                SnapshotBuilder builder = ConfigSnapshot.newBuilder();
                builder.defaults = new JSONObject(defaults);
                snapshot = builder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break setDefaults;
            }
            // Stores the snapshot in the defaults cache; the continuation runs on the immediate
            // executor once the put succeeds.
            remoteSettings.defaultsCache.put(snapshot).onSuccessTask(ImmediateExecutor.INSTANCE, new ResultContinuation(8));
        }
        // refresh is called whether or not the defaults were stored, without waiting for the put
        // to finish.
        remoteSettings.refresh();
    }

    /**
     * Runs on each process ON_START event. Nothing happens before an activity has been recorded or
     * while an ad is showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            AppOpenAdManager manager = this.appOpenAdManager;
            if (manager == null) {
                BK.l("appOpenAdManager");
                throw null;
            }
            ShowCompleteListener onShowAdCompleteListener = new ShowCompleteListener();
            if (!manager.isShowingAd) {
                // A loaded ad is only shown while it is less than four hours old
                if (manager.loadedAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                    w6 loadedAd = manager.loadedAd;
                    if (loadedAd != null) {
                        AdShowCallback callback = new AdShowCallback(manager, onShowAdCompleteListener, currentActivity);
                        loadedAd.b.a = callback;
                    }
                    // Set before the ad is passed the activity, so later activity starts leave
                    // currentActivity unchanged while the flag stays set.
                    manager.isShowingAd = true;
                    if (loadedAd != null) {
                        loadedAd.b(currentActivity);
                    }
                } else {
                    // A stale or missing ad only starts a new load; nothing is shown on this
                    // foreground event.
                    manager.load(currentActivity);
                }
            }
        }
    }
}
