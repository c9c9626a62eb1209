/*
 * Combines BaseTask and Releasable into one handle type, adding no members.
 */
package app.tasks;

import disposal.Releasable;

public interface TaskHandle extends BaseTask, Releasable {
}
