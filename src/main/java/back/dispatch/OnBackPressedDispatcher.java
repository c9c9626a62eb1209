/*
 * Routes back presses to the most recently added enabled callback in a deque, or to a fallback
 * Runnable when none is enabled. The chosen callback's kind selects a per-screen action: popping a
 * fragment stack, starting MainActivity, closing a drawer or showing an exit dialog with a native
 * ad, or finishing the activity. On API 33 and up it also builds a platform OnBackInvokedCallback.
 * That callback is registered with invokedDispatcher only while at least one callback is enabled,
 * so updateEnabledCallbacks has to run whenever that set may change.
 */
package back.dispatch;

import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApi;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderStub;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdRequestBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.MainDialogClickListener;


import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.PrivacyPolicyActivity;
import welrario.english.assamese.dictionary.R;
import welrario.english.assamese.dictionary.SettingsActivity;

import listeners.MultiCallback;


import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.Ze;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fragment.ActionBackCallback;
import fragment.FragmentStack;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

public final class OnBackPressedDispatcher {
    /**
     * onBackPressed scans this from the tail, so later entries take priority;
     * CallbackCancellable.cancel removes entries.
     */
    public final ArrayDeque callbacks;
    /**
     * Cleared on every press, and by CallbackCancellable.cancel when the cancelled callback is the
     * one stored here.
     */
    public BackCallback currentCallback;
    /**
     * Runs only when no enabled callback exists; if it is null, such a press does nothing.
     */
    public final Runnable fallbackAction;
    /**
     * Holds the last scan result, so the platform registration changes only when the result flips.
     */
    public boolean hasEnabledCallbacks;
    /**
     * Stays null below API 33, which makes updateBackInvokedCallback a no-op there.
     */
    public OnBackInvokedCallback invokedCallback;
    /**
     * Not assigned in this class; while it is null, updateBackInvokedCallback does nothing.
     */
    public OnBackInvokedDispatcher invokedDispatcher;
    /**
     * Guards against registering or unregistering invokedCallback twice.
     */
    public boolean registered;

    /**
     * On API 34 and up, the platform callback is built from two BackEventCallbacks and two
     * BackInvokedAdapters with indexes 0 and 1. On API 33, a single adapter with index 2 is used.
     * Registration is deferred to updateBackInvokedCallback.
     */
    public OnBackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new ArrayDeque();
        if (Build.VERSION.SDK_INT >= 33) {
            Object callback;
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Impl api34Impl = Api34Impl.INSTANCE;
                callback = api34Impl.createCallback(new BackEventCallbacks(this, 0), new BackEventCallbacks(this, 1), new BackInvokedAdapter(this, 0), new BackInvokedAdapter(this, 1));
            } else {
                callback = Api33Impl.INSTANCE.createCallback(new BackInvokedAdapter(this, 2));
            }

            this.invokedCallback = (OnBackInvokedCallback) callback;
        }
    }

    /**
     * Owners whose lifecycle is already DESTROYED are ignored. Otherwise a lifecycle-bound
     * cancellable is attached to the callback and the enabled state is recomputed. An onCancel
     * action is then installed, so a later cancel recomputes the state again.
     */
    public final void addCallback(LifecycleOwner owner, ActionBackCallback onBackPressedCallback) {
        BK.e(owner, "owner");
        BK.e(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleOnBackPressedCancellable cancellable = new LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
        onBackPressedCallback.cancellables.add(cancellable);
        this.updateEnabledCallbacks();
        onBackPressedCallback.onCancel = new UpdateCallbackAdapter(this, 0);
    }

    public final void onBackPressed() {
        ArrayDeque queue = this.callbacks;
        // The iterator starts past the last element, so previous() walks from newest to oldest.
        ListIterator iterator = queue.listIterator(queue.size());

        // Find the most recently added callback that is enabled
        Object prev;
        // Example: for the deque [A enabled, B disabled, C enabled], C is picked; with only B
        // present, prev ends null and the fallback runs.
        do {
            if (!iterator.hasPrevious()) {
                prev = null;
                break;
            }

            prev = iterator.previous();
        } while (!((BackCallback) prev).enabled);

        BackCallback backCallback = (BackCallback) prev;
        // Cleared whether or not a callback is found.
        this.currentCallback = null;
        if (backCallback != null) {
            // The cast requires every enabled entry to be an ActionBackCallback; kind picks the
            // branch and target is what it acts on.
            ActionBackCallback actionCallback = (ActionBackCallback) backCallback;
            int kind = actionCallback.kind;
            Object target = actionCallback.target;
            switch (kind) {
                case 0:
                    {
                        FragmentStack fragments = (FragmentStack) target;
                        // Pending actions run first, so the enabled check sees their effect. The
                        // stack pops itself if its own callback is enabled; otherwise the press is
                        // forwarded to its backDispatcher.
                        fragments.executePendingActions(true);
                        if (fragments.backPressedCallback.enabled) {
                            fragments.popBackStackImmediate();
                            break;
                        }
                        fragments.backDispatcher.onBackPressed();
                        break;
                    }
                case 1:
                    {
                        Context context = (FavoriteActivity) target;
                        int stability = FavoriteActivity.DEFAULT_INDEX;
                        context.getClass();
                        // Goes to MainActivity with a fixed flag value instead of finishing. The
                        // HistoryActivity case and the default SettingsActivity case do the same.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(67108864);
                        context.startActivity(intent);
                        break;
                    }
                case 2:
                    {
                        Context context = (HistoryActivity) target;
                        int stability = HistoryActivity.DEFAULT_INDEX;
                        context.getClass();
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(67108864);
                        context.startActivity(intent);
                        break;
                    }
                case 3:
                    {
                        MainActivity activity = (MainActivity) target;
                        DrawerLayout layout = (DrawerLayout) activity.findViewById(2131362069);
                        // An open drawer is closed and consumes the press; the exit dialog appears
                        // only when the drawer is already closed.
                        if (layout.isDrawerOpen(GravityCompat.START)) {
                            layout.closeDrawer(GravityCompat.START);
                            break;
                        }
                        // Exit dialog with a native ad in its custom view
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DialogTheme);
                        String title = activity.getResources().getString(2131951969);
                        builder.setTitle(title);
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        BK.d(layoutInflater, "getLayoutInflater(...)");
                        View dialogView = layoutInflater.inflate(R.layout.ad_unified_1, null);
                        builder.setView(dialogView);
                        // Back presses and outside touches do not dismiss the dialog, so only its
                        // two buttons close it.
                        builder.setCancelable(false);
                        View adContainer = activity.adContainerView;
                        if (adContainer == null) {
                            BK.l("adContainerView");
                            throw null;
                        }
                        // Both ad containers on the activity are hidden; if either field is null,
                        // the branch throws instead.
                        adContainer.setVisibility(8);
                        View adTopContainer = activity.ad_top_view_container;
                        if (adTopContainer == null) {
                            BK.l("ad_top_view_container");
                            throw null;
                        }
                        adTopContainer.setVisibility(8);
                        String adUnitId = activity.getResources().getString(2131951649);
                        android.support.v4.media.b_2 factory = ClientApi.instance.factory;
                        Ab ab = new Ab();
                        factory.getClass();
                        AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(factory, activity, adUnitId, ab).call(activity, false);
                        // nativeAdCallback is bound to dialogView and the activity and is
                        // registered as the native listener just below.
                        MultiCallback nativeAdCallback = new MultiCallback(dialogView, 5, activity);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.setNativeListener(new Z9(nativeAdCallback, 1));
                        } catch (RemoteException e1) {
                            Ze.h("Failed to add google native ad listener", e1);
                        }
                        AdLoader loader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // If build throws RemoteException, an AdLoader wrapping an
                            // EmptyAdLoader is used, so loadAd still has a loader to call.
                            loader = new AdLoader(activity, loaderBuilder.build());
                        } catch (RemoteException e1) {
                            Ze.e("Failed to build AdLoader.", e1);
                            EmptyAdLoaderStub stubBuilder = new EmptyAdLoaderStub();
                            loader = new AdLoader(activity, new EmptyAdLoader(stubBuilder));
                        }
                        AdRequestBuilder requestOptions = new AdRequestBuilder();
                        // Loading starts before the buttons are set and the dialog is shown;
                        // neither step waits for the ad.
                        loader.loadAd(new AdRequest(requestOptions));
                        String negativeText = activity.getResources().getString(2131951736);
                        // Both buttons use MainDialogClickListener, told apart by index 2
                        // (negative) and 3 (positive).
                        MainDialogClickListener negativeListener = new MainDialogClickListener(activity, 2);
                        builder.setNegativeButton(negativeText, negativeListener);
                        builder.setPositiveButton(activity.getResources().getString(R.string.exit), new MainDialogClickListener(activity, 3));
                        builder.create().show();
                        break;
                    }
                case 4:
                    ((PrivacyPolicyActivity) target).finish();
                    break;
                default:
                    {
                        Context context;
                        Intent intent = new Intent(context = (SettingsActivity) target, MainActivity.class);
                        intent.setFlags(67108864);
                        context.startActivity(intent);
                        break;
                    }
            }
        } else {
            Runnable fallback = this.fallbackAction;
            if (fallback != null) {
                fallback.run();
            }
        }

    }

    /**
     * Registers on enable and unregisters on disable, using registered to skip repeats; for
     * example, two calls with true register once. Nothing happens while either the dispatcher or
     * the platform callback is null.
     */
    public final void updateBackInvokedCallback(boolean isEnabled) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.invokedCallback;
            if (callback != null) {
                Api33Impl api33Impl = Api33Impl.INSTANCE;
                if (isEnabled && !this.registered) {
                    api33Impl.register(dispatcher, 0, callback);
                    this.registered = true;
                } else if (!isEnabled && this.registered) {
                    api33Impl.unregister(dispatcher, callback);
                    this.registered = false;
                }

            }
        }
    }

    /**
     * Example: going from no enabled callbacks to one sets the flag true and, on API 33 and up,
     * registers the platform callback; enabling a second one changes nothing.
     */
    public final void updateEnabledCallbacks() {
        boolean wasEnabled = this.hasEnabledCallbacks;
        ArrayDeque queue = this.callbacks;
        boolean anyEnabled;
        // An empty deque yields false without iterating.
        if (queue instanceof Collection && queue.isEmpty()) {
            anyEnabled = false;
        } else {
            Iterator iterator = queue.iterator();

            // Starts true and drops to false only if the iterator runs out before it meets an
            // enabled entry.
            anyEnabled = true;
            do {
                if (!iterator.hasNext()) {
                    anyEnabled = false;
                    break;
                }
            } while (!((BackCallback) iterator.next()).enabled);

        }

        this.hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            this.updateBackInvokedCallback(anyEnabled);
        }

    }
}
