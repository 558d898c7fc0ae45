/*
 * Keeps one process-wide instance that watches the default network through ConnectivityManager
 * once register has been called. Each register first drops the previous callback, so only the
 * latest listener gets changes. The methods that touch the shared fields are synchronized.
 */
package mi.ak.imlib.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet6Address;

import callback.NetworkChangeListener;

/** The device's network state, and one listener told of each change of the default network. */
public class AIMNetworkInfoCenter {
    private static final AIMNetworkInfoCenter INSTANCE = new AIMNetworkInfoCenter();

    private ConnectivityManager connectivity;
    private ConnectivityManager.NetworkCallback callback;

    public static AIMNetworkInfoCenter getInstance() {
        return INSTANCE;
    }

    /** True until register has given a way to ask, then whether a default network is up */
    public synchronized boolean isConnected() {
        if (connectivity == null) {
            return true;
        }
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : connectivity.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public synchronized void register(Context context, final NetworkChangeListener listener) {
        // Unregisters the old callback first, so registering twice does not leave two callbacks
        // reporting.
        unregister();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                // The transport code passed on is Wi-Fi 1, cellular 2 and anything else 0; Wi-Fi
                // is checked first, so a network with both reports 1.
                int type = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1
                        : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 0;
                listener.onNetworkChange(true, type, ipType(network), network.toString());
            }

            @Override
            public void onLost(Network network) {
                // A lost network reports not connected, with type 0, IP type 0 and an empty name.
                listener.onNetworkChange(false, 0, 0, "");
            }
        };
        connectivity.registerDefaultNetworkCallback(callback);
    }

    public synchronized void unregister() {
        if (connectivity != null && callback != null) {
            connectivity.unregisterNetworkCallback(callback);
        }
        // Only the callback is cleared; connectivity stays set, so isConnected keeps querying it
        // after unregister.
        callback = null;
    }

    private int ipType(Network network) {
        LinkProperties link = connectivity.getLinkProperties(network);
        // Returns 0 when there are no link properties or no addresses; otherwise 4 as soon as any
        // address is not IPv6, and 6 only if all are IPv6; for example, one IPv6 plus one IPv4
        // address gives 4.
        if (link == null || link.getLinkAddresses().isEmpty()) {
            return 0;
        }
        for (LinkAddress address : link.getLinkAddresses()) {
            if (!(address.getAddress() instanceof Inet6Address)) {
                return 4;
            }
        }
        return 6;
    }
}
