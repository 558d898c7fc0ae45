package callback;

/**
 * A change of the device's network. networkType: 0 none or unknown, 1 Wi-Fi, 2 cellular;
 * ipType: 4 or 6 when known, else 0; networkId names the network, empty when off line.
 */
public interface NetworkChangeListener {
    void onNetworkChange(boolean connected, int networkType, int ipType, String networkId);
}
