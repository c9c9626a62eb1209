// Stand-in for Firebase Remote Config's fetch settings (timeout and minimum fetch interval, seconds).
package fetch;

public class FetchSettings {
    public long timeout;
    public long minimumInterval;
}
