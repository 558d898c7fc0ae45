/*
 * Fans SDK download events for one lifecycle owner out to listeners registered per task id, and
 * tracks running tasks so each id downloads only once at a time. The dispatcher creates each
 * DownloadTask and is also the listener that task reports to, so every notifier calls back into
 * this class. After release, every callback returns early and both maps are empty.
 */
package mi.imlib.message.download;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import listener.DownloadListener;

import mi.ak.imlib.model.message.AIMMessage;

public class DownloadDispatcher implements DownloadListener {

    /**
     * Both maps use the request's taskId as the key, and that id arrives as clientId in the
     * success and error callbacks.
     */
    public Map<String, DownloadTask> tasks = new HashMap<>();
    public Map<String, DownloadListener> listeners = new HashMap<>();

    public boolean released = false;

    @Override
    public void onSuccess(String clientId, String tempFile) {
        if (released) {
            return;
        }
        // Removing the task frees the taskId, so a later enqueue with the same id downloads again.
        // The listener stays registered.
        tasks.remove(clientId);
        DownloadListener downloadListener = listeners.get(clientId);
        if (downloadListener != null) {
            downloadListener.onSuccess(clientId, tempFile);
        }
    }

    @Override
    public void onError(String clientId, int code, String msg) {
        if (released) {
            return;
        }
        tasks.remove(clientId);
        DownloadListener downloadListener = listeners.get(clientId);
        if (downloadListener != null) {
            downloadListener.onError(clientId, code, msg);
        }
    }

    @Override
    public void onDownloadProgress(String taskId, int progress) {
        if (released) {
            return;
        }
        DownloadListener downloadListener = listeners.get(taskId);
        if (downloadListener != null) {
            downloadListener.onDownloadProgress(taskId, progress);
        }
    }


    @Override
    public void onDecryptProgress(String taskId, int progress) {
        if (released) {
            return;
        }
        DownloadListener downloadListener = listeners.get(taskId);
        if (downloadListener != null) {
            downloadListener.onDecryptProgress(taskId, progress);
        }
    }

    @Override
    public void onFileReady(AIMMessage message, String taskId, String filePath) {
        if (released) {
            return;
        }
        DownloadListener downloadListener = listeners.get(taskId);
        if (downloadListener != null) {
            downloadListener.onFileReady(message, taskId, filePath);
        }
    }

    public final void addListener(String id, DownloadListener listener) {
        if (TextUtils.isEmpty(id) || listener == null) {
            return;
        }
        DownloadListener downloadListener = listeners.get(id);
        // The first listener wins: a later request for an id that already has a listener keeps the
        // earlier listener and discards the new one.
        if (downloadListener == null) {
            listeners.put(id, listener);
        }
    }

    /**
     * The listener is registered before the duplicate check, so a repeat request can still attach
     * a listener if the first had none. A task leaves tasks when it succeeds or fails (release
     * clears them all), so a taskId still downloading starts no new download.
     */
    public void enqueue(AIMDownloadManager.DownloadRequestBuilder builder) {
        DownloadTask task = tasks.get(builder.taskId);
        addListener(builder.taskId, builder.listener);
        if (task != null) {
            return;
        }
        // Constructing the task starts the SDK download at once, with this dispatcher as its
        // listener.
        task = new DownloadTask(builder, this);
        tasks.put(builder.taskId, task);
    }

    public void release() {
        // The flag is set before the maps are cleared, so late notifiers from downloads that keep
        // running return early.
        released = true;
        tasks.clear();
        listeners.clear();
    }

    public void removeListener(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        DownloadListener downloadListener = listeners.get(taskId);
        if (downloadListener != null) {
           listeners.remove(taskId);
        }

        downloadListener = listeners.get(taskId);
        if (downloadListener != null) {
            listeners.remove(taskId);
        }
    }

    /**
     * This counts listeners, not tasks; cancelDownload checks both.
     */
    public int listenerCount() {
        return listeners.size();
    }
}
