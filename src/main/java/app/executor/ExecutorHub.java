/*
 * Routes commands through one lazily created hub that forwards every call to its current
 * ExecutorStrategy, which starts out as a DefaultExecutorStrategy. The static primaryExecutor and
 * secondaryExecutor look up the hub on each execute, so they follow whichever delegate is set at
 * that moment.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorHub extends ExecutorStrategy{
    public static volatile ExecutorHub instance = null;

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the hub exists,
     * and the second null check stops two racing threads from both creating one.
     */
    public static ExecutorHub getInstance() {
        if (instance == null) {
            synchronized (ExecutorHub.class) {
                if (instance == null) {
                    instance = new ExecutorHub();
                }
            }
        }
        return instance;
    }

    public static final Executor primaryExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().executeDefault(command);
        }
    };

    public static final Executor secondaryExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().executeBackground(command);
        }
    };

    public ExecutorStrategy delegate;
    public ExecutorStrategy defaultDelegate;

    public ExecutorHub() {
        defaultDelegate = new DefaultExecutorStrategy();
        delegate = defaultDelegate;
    }


    @Override
    public void executeBackground(Runnable command) {
        delegate.executeBackground(command);
    }

    @Override
    public ExecutorService getExecutorService() {
        return delegate.getExecutorService();
    }

    @Override
    public void executeDefault(Runnable command) {
        delegate.executeDefault(command);
    }
}
