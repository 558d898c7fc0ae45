/*
 * A singleton executor bound to the main looper. init sets its handler from a Context; without
 * init, the first use creates one lazily.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread: post always queues, execute runs at once when already there. */
public final class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private volatile Handler handler;

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public static MainThreadExecutor get() {
        return INSTANCE;
    }

    public void init(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Two threads may both create a Handler here; both target the main looper, so the result is
     * the same.
     */
    private Handler handler() {
        Handler h = handler;
        if (h == null) {
            h = handler = new Handler(Looper.getMainLooper());
        }
        return h;
    }

    public void post(Runnable task) {
        handler().post(task);
    }

    @Override
    public void execute(Runnable task) {
        // Comparing loopers detects the main thread; only then does the task run inline, before
        // execute returns.
        if (Looper.myLooper() == handler().getLooper()) {
            task.run();
        } else {
            post(task);
        }
    }
}
