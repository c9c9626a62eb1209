/*
 * Undoes one callback registration with an OnBackPressedDispatcher. cancel removes the callback
 * from the dispatcher's deque and clears the dispatcher's current callback if it was this one. It
 * then detaches itself from the callback's cancellable list and runs and clears the callback's
 * onCancel action.
 */
package back.dispatch;

import app.functions.Action;

import kotlin.collections.ArrayDeque;

import com.google.android.gms.internal.ads.BK;

public final class CallbackCancellable implements Cancellable {
    public final OnBackPressedDispatcher owner;
    public final BackCallback callback;

    public CallbackCancellable(OnBackPressedDispatcher owner, BackCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        ArrayDeque callbacks = this.owner.callbacks;
        BackCallback removed = this.callback;
        callbacks.remove(removed);
        if (BK.a(this.owner.currentCallback, removed)) {
            removed.getClass();
            this.owner.currentCallback = null;
        }

        BackCallback target = this.callback;
        target.getClass();
        target.cancellables.remove(this);
        // onCancel is run and then nulled, so a second cancel finds no action left to run.
        Action onCancel = this.callback.onCancel;
        if (onCancel != null) {
            onCancel.invokeCallback();
        }

        this.callback.onCancel = null;
    }
}
