/*
 * A raw Callable, so its call() result is typed as plain Object.
 */
package app.tasks;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
