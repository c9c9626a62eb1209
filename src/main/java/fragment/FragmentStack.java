package fragment;

import androidx.fragment.app.FragmentManager;

import back.dispatch.OnBackPressedDispatcher;

/**
 * A fragment back stack that takes back presses while it holds entries, and otherwise leaves
 * them to the dispatcher it sits in.
 */
public final class FragmentStack {
    public final FragmentManager fragments;
    public final OnBackPressedDispatcher backDispatcher;
    public final ActionBackCallback backPressedCallback = new ActionBackCallback(this, 0);

    public FragmentStack(FragmentManager fragments, OnBackPressedDispatcher backDispatcher) {
        this.fragments = fragments;
        this.backDispatcher = backDispatcher;
    }

    public final void executePendingActions(boolean allowStateLoss) {
        fragments.executePendingTransactions();
        backPressedCallback.enabled = fragments.getBackStackEntryCount() > 0;
    }

    public final boolean popBackStackImmediate() {
        return fragments.popBackStackImmediate();
    }
}
