package app.runtime;

import t5.e_2;
import v5.c_2;

public final class ResumableContinuation extends c_2 {
    public final Dispatcher dispatcher;
    public int resultState;
    public Object result;
    
    public ResumableContinuation(Dispatcher dispatcher, e_2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }
    
    // Stores the resumed value, marks the state as resumed and re-enters the dispatcher
    @Override
    public final Object l(Object value) {
        this.result = value;
        // Sets only the sign bit and keeps the low bits, so state 3 becomes 0x80000003.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return dispatcher.dispatch(this);
    }
}
