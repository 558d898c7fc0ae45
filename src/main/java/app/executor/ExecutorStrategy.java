/*
 * Declares a background path and a default path for running commands, plus the ExecutorService
 * behind them.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorStrategy{

    public abstract void executeBackground(Runnable command);

    public abstract ExecutorService getExecutorService();

    public abstract void executeDefault(Runnable command);
}
