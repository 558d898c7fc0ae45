/*
 * Builds a tree in which every task in dependents must execute before its owner is dispatched.
 * start walks down: a task without dependents completes at once, otherwise each child gets a
 * continuation that completes the parent after all siblings have executed. complete dispatches
 * through the scheduler; runContinuations marks a task executed and releases waiting parents.
 * scheduler must be set before start.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Task implements Runnable {
    public boolean started;
    public TaskScheduler scheduler;
    public AtomicBoolean completed = new AtomicBoolean();
    public AtomicBoolean executed = new AtomicBoolean();
    public List<Task> dependents = new ArrayList<>();
    public List<Runnable> continuations = new ArrayList<>();

    public final void start() {
        // A child shared by two parents gets a continuation from each but starts only once.
        if(started) {
            return;
        }
        started = true;
        if(dependents != null && dependents.size() > 0) {
            for (Task child : dependents) {
                child.scheduler = scheduler;
                // 所有依赖都执行完后才完成当前任务
                Runnable continuation = new Runnable() {
                    @Override
                    public final void run() {
                        // Every child runs this check, so only the last to execute completes the
                        // parent; if two pass together, complete's compareAndSet still dispatches
                        // just once.
                        for (Task c : dependents) {
                            if (!c.executed.get()) {
                                return;
                            }
                        }
                        complete();
                    }
                };
                child.continuations.add(continuation);
                child.start();
            }
        } else {
            complete();
        }
        scheduler.taskStarted();
    }

    public final void log(int level, String tag, Throwable throwable) {
        TaskScheduler.Listener listener = scheduler.listener;
        if (listener != null) {
            listener.onLog(level, tag, throwable);
        }
    }

    public final void complete() {
        if(completed.compareAndSet(false, true)) {
            scheduler.dispatch(this);
        }
    }

    public final void addDependent(Task dependent) {
        dependents.add(dependent);
    }

    public final void runContinuations() {
        if(executed.compareAndSet(false, true)) {
            for(Runnable continuation : continuations) {
                continuation.run();
            }
            scheduler.taskFinished();
        }
    }
}
