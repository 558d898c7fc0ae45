/*
 * Holds a process-wide registry of named CacheStore objects and fans operations out across them:
 * configuration, lookups, writes and clearing under memory pressure. Every method that touches the
 * map synchronizes on the manager, so a call never sees the map change partway through. lookup and
 * contains stop at the first store that answers, while store and onLowMemory reach every non-null
 * store. The single instance is built lazily by double-checked locking on the class, and the trim
 * callback routes into the same clearing path.
 */
package app.cache;

import android.content.ComponentCallbacks2;
import android.content.Context;

import java.util.HashMap;

public class CacheManager {
    /**
     * Registering a name again replaces the earlier store, and HashMap accepts null values, which
     * is why every loop skips null entries.
     */
    public HashMap<String, CacheStore> stores = new HashMap<>();
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed manager.
     */
    public static volatile CacheManager instance;

    public final synchronized void register(String name, CacheStore store) {
        stores.put(name, store);
    }

    public final synchronized CacheStore getStore(String name) {
        return stores.get(name);
    }

    public final synchronized void configureAll(Settings settings) {
        if (settings == null) {
            return;
        }
        for (CacheStore store : stores.values()) {
            if (store != null) {
                store.configure(settings);
            }
        }
    }

    public final synchronized void configure(String name, Settings settings) {
        if (name == null || settings == null) {
            return;
        }
        CacheStore store = stores.get(name);
        if (store != null) {
            store.configure(settings);
        }
    }

    /**
     * A null key returns null without asking any store. HashMap iteration order is unspecified, so
     * if several stores hold the key, which one answers does not follow registration order.
     */
    public final synchronized Lookup lookup(CacheKey key) {
        if (key == null) {
            return null;
        }
        for (CacheStore store : stores.values()) {
            if (store == null) {
                continue;
            }
            Lookup result = store.lookup(key);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public final synchronized boolean contains(CacheKey key) {
        if (key == null) {
            return false;
        }
        for (CacheStore store : stores.values()) {
            if (store != null && store.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike lookup and contains, this does not check for a null key and passes it straight to
     * each store.
     */
    public final synchronized void store(CacheKey key, Object value) {
        for (CacheStore store : stores.values()) {
            if (store != null) {
                store.store(key, value);
            }
        }
    }

    /** The process-wide manager; the context is not kept. */
    public static CacheManager get(Context context) {
        return getInstance();
    }

    /**
     * Clears each store while holding the manager lock, so no lookup or store call can interleave
     * with the clearing.
     */
    public final synchronized void onLowMemory() {
        for (CacheStore store : stores.values()) {
            if (store != null) {
                store.clear();
            }
        }
    }

    /**
     * This method takes no lock itself, because onLowMemory acquires it. A level below the
     * running-low constant, such as TRIM_MEMORY_RUNNING_MODERATE, leaves the caches untouched.
     */
    public final void onTrimMemory(int level) {
        // Only a running-low signal or worse empties the caches.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            onLowMemory();
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                // The second check stops a thread that waited on the lock from replacing an
                // instance that another thread has just created.
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public static final class CacheKey {
        public String name;
        public Object owner;

        public CacheKey() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Comparing exact classes keeps equality symmetric, and CacheKey is final anyway.
            if (obj == null || obj.getClass() != CacheKey.class) {
                return false;
            }
            final CacheKey other = (CacheKey) obj;
            if (name == null) {
                // owner is compared by identity, while name is compared by value. Identical owners
                // share a hashCode, so this agrees with hashCode.
                return other.name == null && owner == other.owner;
            } else {
                return name.equals(other.name) && owner == other.owner;
            }
        }

        @Override
        public final int hashCode() {
            final int prime = 31;
            int result = 1;

            // For example, with name and owner both null, this gives 31 * (31 * 1 + 0) + 0 = 961.
            result = prime * result + ((name == null) ? 0 : name.hashCode());
            result = prime * result + ((owner == null) ? 0 : owner.hashCode());

            return result;
        }
    }

    public static final class Lookup {
        public Object value;
        public boolean found;

        public Lookup(Object value, boolean found) {
            this.value = value;
            this.found = found;
        }
    }

    /**
     * Its setters change the object in place, and configureAll hands this same instance to every
     * store.
     */
    public static final class Settings {
        public boolean enabled = true;
        public long ttl = 86400L;
        public int maxSize = 10;
        public double ratio = 0.0;

        public Settings() {
        }

        public final double getRatio() {
            return ratio;
        }

        public final int getMaxSize() {
            return maxSize;
        }

        public final long getTtl() {
            return ttl;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void setTtl(long ttl) {
            this.ttl = ttl;
        }

        public final void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public final void setRatio(double ratio) {
            this.ratio = ratio;
        }

    }
}
