// Stand-in for Firebase Remote Config's stored configuration: the key/value defaults.
package configstore;

import configbuild.SnapshotBuilder;

import org.json.JSONObject;

public class ConfigSnapshot {
    public final JSONObject defaults;

    public ConfigSnapshot(JSONObject defaults) {
        this.defaults = defaults;
    }

    public static SnapshotBuilder newBuilder() {
        return new SnapshotBuilder();
    }
}
