/*
 * Carries one decrypt progress percentage through the executor, then hands it with the callback's
 * taskId to the callback's listener, skipping delivery when that listener is null.
 */
package mi.imlib.message.download;

public class DecryptProgressNotifier implements Runnable {

    public final DownloadCallback callback;
    public final int progress;

    public DecryptProgressNotifier(DownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onDecryptProgress(callback.taskId, progress);
        }
    }
}
