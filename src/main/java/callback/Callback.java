package callback;

import log.Logger;

/** The outcome of a call with no result: success, or an error code with a message. */
public interface Callback {
    void onSuccess();

    /** Callers that only act on success get the error logged */
    default void onError(int code, String msg) {
        Logger.warn("Callback", "onError code: " + code + ", msg: " + msg);
    }
}
