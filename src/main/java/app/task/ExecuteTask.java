/*
 * Task whose run step only fires its continuations, at most once.
 */
package app.task;

public final class ExecuteTask extends Task {
    @Override
    public final void run() {
        runContinuations();
    }
}
