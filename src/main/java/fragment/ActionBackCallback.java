package fragment;

import back.dispatch.BackCallback;

/**
 * An enabled back callback whose action the dispatcher picks by kind: 0 a FragmentStack, 1
 * Favorites, 2 History, 3 the main screen, 4 the privacy policy, other values Settings.
 */
public final class ActionBackCallback extends BackCallback {
    public final Object target;
    public final int kind;

    public ActionBackCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }
}
