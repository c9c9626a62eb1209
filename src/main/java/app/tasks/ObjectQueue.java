/*
 * Untyped queue contract over plain Objects: offer, poll, isEmpty, clear.
 */
package app.tasks;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
