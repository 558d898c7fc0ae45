package app.service;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listener.ChangeListener;

/**
 * Routes an action to the module registered under a service name (AUIMainService, AUIAlliance,
 * AUIChatService); the modules register themselves from their start-up providers.
 */
public class ServiceBridge {
    private static final ServiceBridge INSTANCE = new ServiceBridge();

    private final Map<String, ChangeListener> listeners = new ConcurrentHashMap<>();

    public static ServiceBridge getInstance() {
        return INSTANCE;
    }

    /** A later registration under the same name replaces the earlier one */
    public void registerListener(String serviceName, ChangeListener listener) {
        if (serviceName != null && listener != null) {
            listeners.put(serviceName, listener);
        }
    }

    /** Returns the listener's result, or null when nothing is registered under the name */
    public Object invoke(String serviceName, String action, Bundle arguments) {
        ChangeListener listener = serviceName == null ? null : listeners.get(serviceName);
        if (listener == null) {
            return null;
        }
        return listener.handleAction(action, arguments);
    }
}
