/*
 * Declares a Kotlin Function whose one method takes a coroutine scope plus untyped items and
 * config.
 */
package app.functions;

import kotlin.Function;
import kotlinx.coroutines.CoroutineScope;

public interface ScopedFunction extends Function {
    Object applyWithScope(CoroutineScope scope, Object items, Object config);
}
