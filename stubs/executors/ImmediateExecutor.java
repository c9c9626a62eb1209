// Stand-in for Firebase's direct executor: runs each task at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    private ImmediateExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
