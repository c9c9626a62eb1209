package back.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import references.OwnerHolder;

/**
 * The start (kind 0) and progress (kind 1) of a predictive back gesture. The dispatcher's
 * callbacks take only completed back presses, so both are accepted and ignored.
 */
public final class BackEventCallbacks extends OwnerHolder implements Function1 {
    public final int kind;

    public BackEventCallbacks(OnBackPressedDispatcher dispatcher, int kind) {
        super(dispatcher);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object backEvent) {
        return Unit.INSTANCE;
    }
}
