// Stand-in for Firebase Remote Config's configuration builder.
package configbuild;

import configstore.ConfigSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

public class SnapshotBuilder {
    public JSONObject defaults = new JSONObject();

    /** A snapshot holding a copy of the defaults. */
    public ConfigSnapshot build() throws JSONException {
        return new ConfigSnapshot(new JSONObject(defaults.toString()));
    }
}
