/*
 * Tasks report start and finish here and hand over completed tasks to run; an optional listener
 * hears idle and log events.
 */
package app.task;

public abstract class TaskScheduler {

    public interface Listener{
        void onIdle();
        void onLog(int level, String tag, Throwable throwable);
    }

    public Listener listener;

    public abstract void taskStarted();

    public abstract void taskFinished();

    public abstract void dispatch(Task task);
}
