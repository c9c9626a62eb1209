/*
 * Builds an API 34 OnBackAnimationCallback that forwards each of the four predictive-back stages.
 * Start and progress go to Function1s with the platform event wrapped in a new BackEventCompat,
 * while invoked and cancelled go to Actions that take no argument.
 */
package back.dispatch;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import app.functions.Action;

import kotlin.jvm.functions.Function1;

/**
 * The platform back callback of API 34, which also reports the predictive back gesture.
 */
public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    public final OnBackAnimationCallback createCallback(final Function1 onBackStarted, final Function1 onBackProgressed, final Action onBackInvoked, final Action onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // A new wrapper is made for each event, and the function's return value is
                // discarded.
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                // Only this stage completes a back; the start, progress and cancel stages can
                // occur without it.
                onBackInvoked.invokeCallback();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invokeCallback();
            }
        };
    }
}
