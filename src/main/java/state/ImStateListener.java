package state;

/** Hears when the device goes on or off line (ImConnectionManager.addUpdateListener). */
public interface ImStateListener {
    void onNetworkStateChanged(boolean connected);
}
