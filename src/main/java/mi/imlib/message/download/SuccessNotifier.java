/*
 * A runnable posted after a successful download. When run, it first writes the file path into the
 * message, even with no listener, and only then calls onSuccess and onFileReady, so both see a
 * message already holding the new path.
 */
package mi.imlib.message.download;

import cmn.FileModel;

public class SuccessNotifier implements Runnable {
    public final DownloadCallback callback;
    public final FileModel model;

    public SuccessNotifier(DownloadCallback callback, FileModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        callback.task.applyDownloadedPath(callback.message, callback.fileType, callback.quoted, model.getFilePath());

        if (callback.listener != null) {
            callback.listener.onSuccess(callback.taskId, model.getFilePath());
            callback.listener.onFileReady(callback.message, callback.taskId, model.getFilePath());
        }
    }
}
