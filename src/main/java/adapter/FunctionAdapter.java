package adapter;

import functions.UnaryFunction;
import transform.TransformInput;
import transform.Transformer;

/**
 * Wraps a UnaryFunction as a Transformer, handing each input straight to it.
 */
public final class FunctionAdapter implements Transformer {
    public final UnaryFunction block;

    public FunctionAdapter(UnaryFunction block) {
        this.block = block;
    }

    @Override
    public final Object apply(TransformInput input) {
        return block.invoke(input);
    }
}
