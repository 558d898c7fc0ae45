package listener;

import mi.ak.imlib.model.message.AIMMessage;

/** The progress and outcome of a message file download, keyed by the request's task id. */
public interface DownloadListener {
    default void onDownloadProgress(String taskId, int progress) {
    }

    default void onDecryptProgress(String taskId, int progress) {
    }

    void onSuccess(String taskId, String filePath);

    void onError(String taskId, int code, String msg);

    /** The downloaded path has been written onto the message */
    default void onFileReady(AIMMessage message, String taskId, String filePath) {
    }
}
