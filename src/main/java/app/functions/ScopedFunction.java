package app.functions;

import L5.i_2;
import q5.a_2;

public interface ScopedFunction extends a_2 {
    /**
     * Scope comes first; items and config are untyped, so implementations must cast them.
     */
    Object applyWithScope(i_2 scope, Object items, Object config);
}
