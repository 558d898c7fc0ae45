/*
 * Shared, stateless Callback singleton. Errors go to ErrorNotifier with itself as the source, and
 * success runs CallbackActions.QuietSuccess instead.
 */
package callback;

import callback.Callback;
import callback.ErrorNotifier;

public final class QuietCallback implements Callback {

    public static final QuietCallback INSTANCE = new QuietCallback();

    private QuietCallback() {

    }

    @Override
    public void onError(final int errcode, final String errmsg) {
        ErrorNotifier.onError(this, errcode, errmsg);
    }

    @Override
    public final void onSuccess() {
        CallbackActions.QuietSuccess.run();
    }
}
