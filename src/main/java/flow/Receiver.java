package flow;

/**
 * What receives the results of a flow.
 */
public interface Receiver {
}
