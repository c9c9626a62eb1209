// Stand-in for Firebase Remote Config: there is no server, so refresh() activates the stored
// defaults and the getters read them.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigSnapshot;
import configstore.ConfigStore;
import executors.ImmediateExecutor;
import fetch.FetchSettings;

import java.util.concurrent.Executor;

public class RemoteSettings {
    public final Context context;
    public final Executor executor = ImmediateExecutor.INSTANCE;
    public final ConfigStore defaultsCache = new ConfigStore();
    public FetchSettings fetchSettings;

    private ConfigSnapshot active;

    public RemoteSettings(Context context) {
        this.context = context;
    }

    /** Activates the stored defaults; the result tells whether there were any. */
    public synchronized Task<Boolean> refresh() {
        active = defaultsCache.get();
        return Tasks.forResult(active != null);
    }

    /** The active value, or "" for an unknown key. */
    public synchronized String getString(String key) {
        return active == null ? "" : active.defaults.optString(key, "");
    }

    /** The active value as a number, or 0 for an unknown key or a non-numeric value. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
