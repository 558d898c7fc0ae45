/*
 * A runnable posted for each download progress report. When run, it passes the percentage and the
 * callback's taskId to the callback's listener, if one is set.
 */
package mi.imlib.message.download;

public class DownloadProgressNotifier implements Runnable {
    public final DownloadCallback callback;
    public final int progress;

    public DownloadProgressNotifier(DownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onDownloadProgress(callback.taskId, progress);
        }
    }
}
