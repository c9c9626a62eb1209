package transform;

/**
 * Turns an input into a result.
 */
public interface Transformer {
    Object apply(TransformInput input);
}
