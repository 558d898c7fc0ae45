package callback;

import mi.ak.imlib.model.update.AIMUpdateInfo;

/**
 * Events of the IM core's start and connection. A listener overrides the ones it needs; the
 * others do nothing.
 */
public interface ConnectionCallback {
    /** The core was set up (true) or could not be (false) */
    default void onInitResult(boolean inited) {
    }

    default void onConnecting() {
    }

    default void onConnectSuccess() {
    }

    default void onConnectFailed(int code, String msg) {
    }

    /** The connection status went from another one to connected */
    default void onConnected() {
    }

    /** The new status: ImConnectionManager.STATE_CONNECTED … STATE_DISCONNECTED */
    default void onConnectStateChanged(int state) {
    }

    default void onKickedOffline(String message) {
    }

    default void onUserTokenExpired(String message) {
    }

    default void onUpdateInfo(AIMUpdateInfo info) {
    }
}
