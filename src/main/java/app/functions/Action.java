package app.functions;

/**
 * A callback without arguments; the result is untyped.
 */
public interface Action {
    Object invokeCallback();
}
