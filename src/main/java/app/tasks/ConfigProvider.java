/*
 * Exposes the TaskConfig an implementer supplies through one getter.
 */
package app.tasks;

import flow.TaskConfig;

public interface ConfigProvider {
    TaskConfig getConfig();
}
