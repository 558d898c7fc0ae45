/*
 * Base class for stream and file handlers whose hooks all do nothing by default. onStatus ignores
 * the state, and each process method returns 0 without reading its input or calling its
 * ResultCallback, so subclasses override only the hooks they handle.
 */
package ui.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import callback.ResultCallback;

public abstract class StreamHandler {

    /**
     * 状态回调
     *
     * @param state 状态码
     */
    public void onStatus(int state) {

    }

    public int processWithStream(
            String sessionId,
            String runId,
            int seq,
            Map<String, Object> customInfo,
            InputStream content,
            File parentFile,
            ResultCallback<Void> resultCallback
    ) {
        // The stream is neither read nor closed here.
        return 0;
    }

    public int processStream(
            String appendSource,
            Map<String, Object> customInfo,
            InputStream content,
            File parentFile,
            ResultCallback<Void> resultCallback
    ) {
        return 0;
    }

    public int processFile(
            String id,
            String name,
            int sizeByte,
            Map<String, Object> customInfo,
            File srcFile,
            ResultCallback<Void> resultCallback
    ) {
        return 0;
    }
}
