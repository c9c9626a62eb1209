package app.tasks;

/**
 * A task of the app.
 */
public interface BaseTask {
}
