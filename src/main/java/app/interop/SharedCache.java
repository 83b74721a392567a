package app.interop;

/**
 * The process-wide cache that {@link registry.CacheRegistry} is created over, made once with its
 * capacity.
 */
public final class SharedCache {

    public static SharedCache instance;

    public final int capacity;

    public SharedCache(int capacity) {
        this.capacity = capacity;
    }
}
