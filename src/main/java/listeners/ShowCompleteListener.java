package listeners;

/**
 * Told when an app-open ad has finished showing. Coming back to the foreground needs nothing
 * more, so it does nothing.
 */
public final class ShowCompleteListener {
    public final void onShowAdComplete() {
    }
}
