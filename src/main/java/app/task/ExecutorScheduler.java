/*
 * Runs dispatched tasks on a given Executor and counts them: taskStarted increments, and
 * taskFinished decrements and calls listener.onIdle once the count falls to zero or below. submit
 * binds a task to this scheduler and starts it while dispatch is held back.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorScheduler extends TaskScheduler {

    public Executor executor;
    public AtomicInteger pendingCount = new AtomicInteger();

    public boolean dispatching;
    public List<Task> queued = new ArrayList<>();

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void taskStarted() {
        pendingCount.incrementAndGet();
    }

    @Override
    public final void taskFinished() {
        if(pendingCount.decrementAndGet() <= 0) {
            Listener listener = this.listener;
            if(listener != null) {
                listener.onIdle();
            }
        }
    }

    @Override
    public final synchronized void dispatch(Task task) {
        if(dispatching) {
            queued.add(task);
        } else {
            executor.execute(task);
        }
    }

    public final void submit(Task task) {
        task.scheduler = this;
        // Tasks completed during start() are queued, not run, because start() calls taskStarted
        // only after completing; running one early could let taskFinished drop the count to zero
        // and fire onIdle too soon.
        synchronized(this) {
            dispatching = true;
        }
        task.start();
        Task[] currentQueued;
        synchronized(this) {
            dispatching = false;
            currentQueued = queued.toArray(new Task[0]);
            queued.clear();
        }
        for(Task e : currentQueued) {
            executor.execute(e);
        }
    }
}
