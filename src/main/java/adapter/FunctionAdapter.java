/*
 * Wraps a one-argument function so it can serve as a Transformer, passing each input to the
 * function and returning its result unchanged.
 */
package adapter;

import kotlin.jvm.functions.Function1;
import transform.TransformInput;
import transform.Transformer;

public final class FunctionAdapter implements Transformer {
    public final Function1 block;

    public FunctionAdapter(Function1 block) {
        this.block = block;
    }

    @Override
    public final Object apply(TransformInput input) {
        return block.invoke(input);
    }
}
