package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work on a cached thread pool; default work on a single worker thread. */
final class DefaultExecutorStrategy extends ExecutorStrategy {

    private final ExecutorService background = Executors.newCachedThreadPool();
    private final ExecutorService single = Executors.newSingleThreadExecutor();

    @Override
    public void executeBackground(Runnable command) {
        background.execute(command);
    }

    @Override
    public ExecutorService getExecutorService() {
        return background;
    }

    @Override
    public void executeDefault(Runnable command) {
        single.execute(command);
    }
}
