/*
 * Shared, stateless Callback singleton. Errors go to ErrorNotifier with itself as the source, and
 * success runs CallbackActions.DefaultSuccess.
 */
package callback;

import callback.Callback;
import callback.ErrorNotifier;

public final class DefaultCallback implements Callback {

    public static final DefaultCallback INSTANCE = new DefaultCallback();

    private DefaultCallback() {

    }

    @Override
    public void onError(final int errcode, final String errmsg) {
        ErrorNotifier.onError(this, errcode, errmsg);
    }

    @Override
    public final void onSuccess() {
        CallbackActions.DefaultSuccess.run();
    }
}
