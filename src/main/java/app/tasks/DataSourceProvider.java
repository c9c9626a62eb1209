/*
 * Exposes a DataSource through one getter, chosen by each implementer.
 */
package app.tasks;

import flow.DataSource;

public interface DataSourceProvider {
    DataSource getSource();
}
