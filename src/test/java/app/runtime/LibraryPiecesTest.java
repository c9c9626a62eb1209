/*
 * Checks that FunctionAdapter returns whatever its Function1 returns. It also checks that resuming
 * a ResumableContinuation with a value passes the continuation to its dispatcher, returns the
 * dispatcher's result, and sets the top bit of the state: 3 becomes 0x80000003.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import adapter.FunctionAdapter;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

import transform.TransformInput;

public class LibraryPiecesTest {
    @Test
    public void adapterAndContinuationHandOnWhatTheyGet() {
        TransformInput input = new TransformInput() { };
        Function1 identity = value -> value;
        assertSame(input, new FunctionAdapter(identity).apply(input));

        ResumableContinuation continuation = new ResumableContinuation(resumed -> "dispatched " + resumed.result, null);
        continuation.resultState = 3;
        assertEquals("dispatched value", continuation.invokeSuspend("value"));
        assertEquals(0x80000003, continuation.resultState);
    }
}
