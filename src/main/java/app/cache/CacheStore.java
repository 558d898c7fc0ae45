package app.cache;

/** One named cache that CacheManager looks into, fills, configures and empties. */
public interface CacheStore {
    void configure(CacheManager.Settings settings);

    /** A Lookup when the key is cached (its value may be null), else null. */
    CacheManager.Lookup lookup(CacheManager.CacheKey key);

    boolean contains(CacheManager.CacheKey key);

    void store(CacheManager.CacheKey key, Object value);

    /** Drops every entry (the system is short of memory). */
    void clear();
}
