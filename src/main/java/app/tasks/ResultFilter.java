/*
 * A Receiver that also accepts or rejects each result Object.
 */
package app.tasks;

import flow.Receiver;

public interface ResultFilter extends Receiver {
    boolean accept(Object result);
}
