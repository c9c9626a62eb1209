package flow;

/**
 * The configuration of a task.
 */
public interface TaskConfig {
}
