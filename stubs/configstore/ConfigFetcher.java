// Stand-in for Firebase Remote Config's fetcher: only its backoff steps (minutes) are used.
package configstore;

public class ConfigFetcher {
    public static final int[] intervals = {2, 4, 8, 16, 32, 64, 128, 256};
}
