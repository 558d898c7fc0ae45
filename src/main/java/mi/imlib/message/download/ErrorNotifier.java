/*
 * A runnable posted for an SDK download error. When run, it forwards the code and message with the
 * callback's taskId to the callback's listener, if one is set.
 */
package mi.imlib.message.download;

public class ErrorNotifier implements Runnable {

    public final DownloadCallback callback;
    public final int code;
    public final String msg;

    public ErrorNotifier(DownloadCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onError(callback.taskId, code, msg);
        }
    }
}
