/*
 * Singleton that turns the app-wide start and stop events from ProcessLifecycleOwner into calls on
 * the IM connection manager, the message notifier and the registered LifecycleListeners.
 * observeLifecycle must be called before any events are received. Listeners are notified in
 * registration order.
 */
package mi.ak.uicore.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config.ImConnectionManager;
import app.notify2.MessageNotifier;

import log.Logger;

import page.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleManager {

    /**
     * The holder class is initialised on the first getInstance call, so the singleton is created
     * lazily and once per process under JVM class-initialisation rules.
     */
    public static class LifecycleManagerHolder {
        public final static ProcessLifecycleManager instance = new ProcessLifecycleManager();

        public static ProcessLifecycleManager getInstance() {
            return instance;
        }
    }

    public static ProcessLifecycleManager getInstance() {
        return LifecycleManagerHolder.getInstance();
    }

    public final List<LifecycleListener> listeners = new ArrayList<>();

    /**
     * Null and already-registered listeners are ignored, so each listener is notified at most once
     * per event.
     */
    public void addListener(LifecycleListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(LifecycleListener listener) {
        if (listener != null) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }


    /**
     * Each call adds a new observer, so calling it twice delivers every event twice.
     */
    public void observeLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                Logger.debug("onStateChanged", "event = " + event);
                // 前后台切换
                if (event == Lifecycle.Event.ON_START) {
                    ImConnectionManager.getInstance().setEnabled(true);
                    MessageNotifier.getInstance().setForeground(false);

                    // The list is iterated directly, so a listener that adds or removes listeners
                    // inside onForegroundChanged makes ArrayList throw
                    // ConcurrentModificationException.
                    for (LifecycleListener listener : listeners) {
                        listener.onForegroundChanged(false);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    ImConnectionManager.getInstance().setEnabled(false);
                    MessageNotifier.getInstance().setForeground(true);

                    for (LifecycleListener listener : listeners) {
                        listener.onForegroundChanged(true);
                    }
                }
            }
        });
    }

}
