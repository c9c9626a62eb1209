/*
 * An Action that recomputes an OnBackPressedDispatcher's enabled-callback state. addCallback
 * installs it as a callback's onCancel, so a cancel triggers updateEnabledCallbacks on the owner
 * taken from OwnerHolder.
 */
package back.dispatch;

import app.functions.Action;

import references.OwnerHolder;

import kotlin.Unit;

public final class UpdateCallbackAdapter extends OwnerHolder implements Action {
    public final int index;

    public UpdateCallbackAdapter(OnBackPressedDispatcher dispatcher, int index) {
        super(dispatcher);
        this.index = index;
    }

    @Override
    public final Object invokeCallback() {
        Unit result = Unit.INSTANCE;
        Object receiver = this.owner;
        int kind = this.index;
        switch(kind) {
            case 0:
                switch(kind) {
                    case 0:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                }

                return result;
            default:
                switch(kind) {
                    case 0:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                }

                return result;
        }
    }
}
