/*
 * Tracks whether a remote endpoint may be called again after failed responses. It keeps a failure
 * count and a retry timestamp, both guarded by the instance lock; onResponse updates them and
 * isAvailable reads them. The constructor also sets up the process-wide SharedCache and
 * CacheRegistry singletons on first use and keeps the registry as store.
 */
package app.backoff;

import app.interop.SharedCache;

import registry.CacheRegistry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {

    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final CacheRegistry store;

    public long retryAtMillis;
    public int failureCount;

    public BackoffPolicy() {
        // Each singleton is created only when absent, so later instances reuse the same cache and
        // registry.
        if (SharedCache.instance == null) {
            // Reads the registry's pattern before the shared cache is created.
            Pattern pattern = CacheRegistry.pattern;
            SharedCache.instance = new SharedCache(10);
        }
        SharedCache cache = SharedCache.instance;
        if (CacheRegistry.instance == null) {
            CacheRegistry.instance = new CacheRegistry(cache);
        }
        this.store = CacheRegistry.instance;
    }

    public final synchronized boolean isAvailable() {
        if (this.failureCount == 0) {
            return true;
        }
        // The current time must be strictly later than retryAtMillis. A zero count skips the clock
        // check, so a reset needs no change to the timestamp.
        return System.currentTimeMillis() > this.retryAtMillis;
    }

    public final void onResponse(int statusCode) {
        synchronized(this) {
            // 2xx, 401 and 404 all count as settled and clear the failure count.
            if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
                synchronized(this) {
                    this.failureCount = 0;
                }

            } else {
                this.failureCount++;
                long delay;
                synchronized(this) {
                    // 429 and 5xx back off by a power of two, and every other status waits a full
                    // day. For example, a third failure with 429 gives 2^3 = 8 plus a random
                    // 0–999, so 8–1007, which is then capped at MAX_BACKOFF_MILLIS.
                    if (statusCode != 429 && (statusCode < 500 || statusCode >= 600)) {
                        delay = DAY_MILLIS;
                    } else {
                        delay = (long) Math.min(Math.pow(2.0D, (double)this.failureCount) + (long)(Math.random() * 1000.0D), MAX_BACKOFF_MILLIS);
                    }
                }

                this.retryAtMillis = System.currentTimeMillis() + delay;
            }
        }
    }
}
