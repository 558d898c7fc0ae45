package callback;

import log.Logger;

/** The shared end of a callback's error that nobody handles: logged under the source's class. */
public final class ErrorNotifier {

    private ErrorNotifier() {
    }

    public static void onError(Object source, int code, String msg) {
        Logger.warn(source.getClass().getSimpleName(), "onError code: " + code + ", msg: " + msg);
    }
}
