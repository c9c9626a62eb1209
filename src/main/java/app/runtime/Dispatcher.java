package app.runtime;

/**
 * Runs a resumed continuation again and returns what it produced.
 */
public interface Dispatcher {
    Object dispatch(ResumableContinuation continuation);
}
