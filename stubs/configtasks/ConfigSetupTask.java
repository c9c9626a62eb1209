// Stand-in for Firebase Remote Config's setup task: stores the fetch settings on the remote settings.
package configtasks;

import fetch.FetchSettings;
import remoteconfig.RemoteSettings;

import java.util.concurrent.Callable;

public class ConfigSetupTask implements Callable<Void> {
    private final RemoteSettings remoteSettings;
    private final FetchSettings fetchSettings;

    public ConfigSetupTask(RemoteSettings remoteSettings, int kind, FetchSettings fetchSettings) {
        this.remoteSettings = remoteSettings;
        this.fetchSettings = fetchSettings;
    }

    @Override
    public Void call() {
        remoteSettings.fetchSettings = fetchSettings;
        return null;
    }
}
