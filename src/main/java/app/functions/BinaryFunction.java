package app.functions;

import q5.a_2;

public interface BinaryFunction extends a_2 {
    /**
     * Both arguments and the result are untyped, so callers must cast them.
     */
    Object combine(Object a, Object b);
}
