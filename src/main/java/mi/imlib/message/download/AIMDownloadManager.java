/*
 * Gives each LifecycleOwner its own DownloadDispatcher through one shared manager, and tears that
 * dispatcher down when the owner is destroyed. DownloadRequestBuilder.start stores the listener
 * and calls startDownload on the shared instance. startDownload observes the owner, fetches or
 * creates its dispatcher and enqueues the request. onDestroy later releases the dispatcher and
 * forgets the owner.
 */
package mi.imlib.message.download;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import listener.DownloadListener;

import mi.ak.imlib.model.message.AIMMessage;

public class AIMDownloadManager implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);

    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

        // Releasing first sets the dispatcher's released flag, so callbacks from downloads still
        // running for this owner are dropped instead of reaching the destroyed owner's listeners.
        DownloadDispatcher downloadDispatcher = dispatchers.get(owner);
        if (downloadDispatcher != null) {
            downloadDispatcher.release();
        }

        owner.getLifecycle().removeObserver(this);

        // Dropping the entry stops the map from keeping a reference to the destroyed owner.
        dispatchers.remove(owner);
    }

    public static class SingletonHolder {
        /**
         * Holder-class idiom: the JVM creates instance once, when SingletonHolder is first
         * initialised.
         */
        public final static AIMDownloadManager instance = new AIMDownloadManager();

        public static AIMDownloadManager getInstance() {
            return instance;
        }
    }


    public static AIMDownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Entries are added only by startDownload and removed only by onDestroy or cancelDownload.
     */
    public Map<LifecycleOwner, DownloadDispatcher> dispatchers = new HashMap<>();

    public static DownloadRequestBuilder builder(Context context) {
        return new DownloadRequestBuilder(context);
    }

    public static DownloadRequestBuilder createBuilder(Context context) {
        return builder(context);
    }

    public void startDownload(DownloadRequestBuilder builder) {
        Context context = builder.context;

        // Only a context that is itself a LifecycleOwner, such as an AppCompatActivity, is
        // handled. Any other context, for example an application context, makes this call a silent
        // no-op, and its listener is never called.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;

            // This runs on every request, but the androidx lifecycle registry ignores an observer
            // that is already added, so the manager is registered once per owner.
            owner.getLifecycle().addObserver(this);
            
            DownloadDispatcher downloadDispatcher = dispatchers.get(owner);
            if (downloadDispatcher == null) {
                downloadDispatcher = new DownloadDispatcher();
                dispatchers.put(owner, downloadDispatcher);
            }

            downloadDispatcher.enqueue(builder);
        }
    }

    /**
     * Stops delivery to the listener for clientId while the download itself keeps running. Once
     * the owner has no listeners and no running downloads left, its dispatcher is dropped from the
     * map.
     */
    public void cancelDownload(Context context, String clientId) {
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;

            DownloadDispatcher downloadDispatcher = dispatchers.get(owner);
            if (downloadDispatcher != null) {
                downloadDispatcher.removeListener(clientId);
                // Both checks are needed. A finished task leaves tasks while its listener stays
                // registered, and a running task with no listener still needs the dispatcher.
                if (downloadDispatcher.listenerCount() == 0 && downloadDispatcher.tasks.isEmpty()) {
                    dispatchers.remove(owner);
                }
            }
        }
    }

    public static class DownloadRequestBuilder {
        public Context context;
        public String taskId;
        public AIMMessage message;
        public int fileType;
        public boolean quoted;

        public DownloadListener listener;

        public DownloadRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * start ends the chain. The dispatcher keys on taskId, and the new task reads message and
         * fileType at once, so setters called after start do not change this request.
         */
        public void start(DownloadListener listener) {
            this.listener = listener;

            AIMDownloadManager.getInstance().startDownload(this);
        }

        public DownloadRequestBuilder setQuoted(boolean quoted) {
            this.quoted = quoted;
            return this;
        }

        public DownloadRequestBuilder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public DownloadRequestBuilder setMessage(AIMMessage message) {
            this.message = message;
            return this;
        }

        public DownloadRequestBuilder setFileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

    }

}
