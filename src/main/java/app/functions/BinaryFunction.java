/*
 * Declares an untyped two-argument combine callback that is also a Kotlin Function.
 */
package app.functions;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object combine(Object a, Object b);
}
