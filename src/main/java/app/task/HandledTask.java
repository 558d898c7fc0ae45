/*
 * Task whose run step hands itself to the subclass's handle method.
 */
package app.task;

public abstract class HandledTask extends Task{

    public abstract void handle(Task task);

    @Override
    public void run() {
        handle(this);
    }
}
