package callback;

/** The outcome of a call with a result: the result (may be null), or an error code with a message. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String msg);
}
