/*
 * A registration that is undone by calling cancel.
 */
package back.dispatch;

public interface Cancellable {
    void cancel();
}
