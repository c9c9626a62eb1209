package back.dispatch;

import app.functions.Action;

import kotlin.Unit;

import references.OwnerHolder;

/**
 * The platform's back callbacks for the dispatcher: kind 0 (API 34) and 2 (API 33) are an invoked
 * back, which the dispatcher handles as a back press; kind 1 is a cancelled back gesture, which
 * needs nothing.
 */
public final class BackInvokedAdapter extends OwnerHolder implements Action {
    public final int kind;

    public BackInvokedAdapter(OnBackPressedDispatcher dispatcher, int kind) {
        super(dispatcher);
        this.kind = kind;
    }

    @Override
    public final Object invokeCallback() {
        if (kind != 1) {
            ((OnBackPressedDispatcher) owner).onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
