package callback;

import log.Logger;

/** What the shared callbacks run on success. */
final class CallbackActions {

    private CallbackActions() {
    }

    static final Runnable DefaultSuccess = () -> Logger.debug("DefaultCallback", "onSuccess");

    /** Nothing to report */
    static final Runnable QuietSuccess = () -> {
    };
}
