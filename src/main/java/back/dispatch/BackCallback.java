package back.dispatch;

import app.functions.Action;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back callback of the dispatcher. Only enabled callbacks take a back press. cancellables are
 * the registrations to undo when the callback is removed, and onCancel runs once on cancel.
 */
public class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public Action onCancel;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
