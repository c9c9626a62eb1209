/*
 * Ties a BackCallback's place in an OnBackPressedDispatcher to a Lifecycle. The constructor
 * subscribes to the lifecycle. Each ON_START adds the callback to the dispatcher's list and
 * remembers a CallbackCancellable, which ON_STOP cancels. ON_DESTROY, or an explicit cancel,
 * unsubscribes from the lifecycle and cancels whatever registration is current.
 */
package back.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a callback in the dispatcher while its owner is started: added on start, removed on stop,
 * and cancelled for good when the owner is destroyed.
 */
public final class LifecycleOnBackPressedCancellable implements LifecycleEventObserver, Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackCallback callback;
    public Cancellable currentCancellable;

    public LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        // A lifecycle that is already started replays ON_START to a new observer, so the callback
        // can be added during this call.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            dispatcher.callbacks.add(callback);
            CallbackCancellable cancellable = new CallbackCancellable(dispatcher, callback);
            callback.cancellables.add(cancellable);
            // The enabled state is recomputed only after the callback is in the list, so an
            // enabled callback counts at once.
            dispatcher.updateEnabledCallbacks();
            callback.onCancel = new UpdateCallbackAdapter(dispatcher, 0);
            currentCancellable = cancellable;
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (currentCancellable != null) {
                // A stop before any start finds no registration and does nothing.
                currentCancellable.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        lifecycle.removeObserver(this);
        callback.cancellables.remove(this);
        if (currentCancellable != null) {
            currentCancellable.cancel();
        }
        // Cleared so a second cancel does not cancel the old registration again.
        currentCancellable = null;
    }
}
