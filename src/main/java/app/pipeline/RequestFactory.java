package app.pipeline;

import defaults.DefaultCache;
import app.binding.includes.IncludedLayouts;
import pools.SizedPool;

public abstract class RequestFactory {

    /**
     * Shared by every object built through create, so all of them use this one cache.
     */
    public static final DefaultCache defaultCache = new DefaultCache(22);

    /** Creates an instance of the given size for the given producer, using the default cache. */
    public static IncludedLayouts create(int bucketCount, Producer producer) {
        // Only the pool size comes from the caller; the cache and the remaining arguments are
        // fixed.
        return new IncludedLayouts(new SizedPool(bucketCount), producer, defaultCache, 28, false);
    }
}
