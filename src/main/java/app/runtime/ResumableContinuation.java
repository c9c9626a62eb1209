/*
 * Suspension frame that keeps the value it is resumed with and passes itself back to the
 * dispatcher it was built with, so that dispatcher can read the stored result and state.
 */
package app.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final Dispatcher dispatcher;
    public int resultState;
    public Object result;
    
    public ResumableContinuation(Dispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }
    
    // Stores the resumed value, marks the state as resumed and re-enters the dispatcher
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing in the minimum int sets only the sign bit and leaves the lower bits of the stored
        // state unchanged.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return dispatcher.dispatch(this);
    }
}
