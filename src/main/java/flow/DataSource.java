package flow;

/**
 * A source of data for a flow.
 */
public interface DataSource {
}
