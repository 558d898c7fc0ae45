/*
 * A process-wide singleton around the core's IManager: init stores it, clear drops it, and each
 * call reads the field once into a local before checking it, so a clear between the check and the
 * use cannot turn into a null call. Results are turned into the app's types, the core's FileModel
 * into AIMFileModel and the log upload's bytes into UTF-8 text. Failures are logged and passed on
 * with the core's own code and message.
 */
package manager;

import java.nio.charset.StandardCharsets;

import cmn.FileModel;
import cmn.IValueCallback;

import file.IFileUploadCallback;
import file.IManager;

import callback.ResultCallback;

import log.Logger;

import mi.ak.imlib.model.file.AIMFileModel;

/** File transfers over the core's file manager. Until init (and after clear) calls fail with -1. */
public class FileManager {
    private static final String TAG = "FileManager";
    private static final FileManager INSTANCE = new FileManager();

    /**
     * Volatile, because init and clear may run on other threads than the upload calls that read
     * it.
     */
    private volatile IManager manager;

    private FileManager() {
    }

    public static FileManager getInstance() {
        return INSTANCE;
    }

    public void init(IManager manager) {
        this.manager = manager;
    }

    public void clear() {
        manager = null;
    }

    /** Uploads an avatar or cover image; the result holds its url */
    public void uploadAvatar(String path, final ResultCallback<AIMFileModel> callback) {
        IManager m = manager;
        if (m == null) {
            // With no manager the caller gets code -1 and an empty message, and the core is never
            // called.
            callback.onError(-1, "");
            return;
        }
        m.uploadAvatar(path, new IFileUploadCallback() {
            @Override
            public void onProgress(long current, long total) {
                // Progress is only logged; the caller's callback hears only the final success or
                // failure.
                Logger.debug(TAG, "uploadAvatar " + current + "/" + total);
            }

            @Override
            public void onCryptProgress(long current, long total) {
                Logger.debug(TAG, "uploadAvatar encrypted " + current + "/" + total);
            }

            @Override
            public void onSuccess(FileModel file) {
                // A null model gives a null result; otherwise all seven fields are copied over in
                // the constructor's order.
                callback.onSuccess(file == null ? null : new AIMFileModel(file.getMd5(), file.getFileName(),
                        file.getFileUrl(), file.getFileKey(), file.getFileType(), file.getSize(), file.getFilePath()));
            }

            @Override
            public void onFailure(int code, String errMsg) {
                Logger.error(TAG, "uploadAvatar", code, errMsg);
                callback.onError(code, errMsg);
            }
        });
    }

    /** Sends the latest log file to the server; the result is the core's answer as text */
    public void uploadLatestLog(final ResultCallback<String> callback) {
        IManager m = manager;
        if (m == null) {
            callback.onError(-1, "");
            return;
        }
        m.uploadLatestLog(new IValueCallback() {
            @Override
            public void onSuccess(byte[] data) {
                // The answer's bytes are decoded as UTF-8, and null bytes become a null result.
                callback.onSuccess(data == null ? null : new String(data, StandardCharsets.UTF_8));
            }

            @Override
            public void onError(int code, String errMsg) {
                // The failure is logged under the call's name before the code and message go to
                // the caller unchanged.
                Logger.error(TAG, "uploadLatestLog", code, errMsg);
                callback.onError(code, errMsg);
            }
        });
    }
}
