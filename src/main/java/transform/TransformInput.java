package transform;

/**
 * What a Transformer takes.
 */
public interface TransformInput {
}
