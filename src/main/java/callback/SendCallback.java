package callback;

/** ResultCallback of a send, which also hears how far the upload and the encryption are. */
public interface SendCallback<T> extends ResultCallback<T> {
    void onProgress(long progress);

    void onEncryptProgress(long progress);
}
