/*
 * Wraps an argument-free Action in the API 33 platform back callback, and adds or removes such
 * callbacks on an OnBackInvokedDispatcher. Removal takes the callback object itself, so a caller
 * must keep the instance it registered.
 */
package back.dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.functions.Action;

/**
 * The platform back callback of API 33.
 */
public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    public final OnBackInvokedCallback createCallback(final Action onBackInvoked) {
        return new OnBackInvokedCallback() {
            @Override
            public void onBackInvoked() {
                // The Action's return value is dropped, because the platform callback returns
                // void.
                onBackInvoked.invokeCallback();
            }
        };
    }

    public final void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        // A higher priority puts the callback ahead of others registered on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public final void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
