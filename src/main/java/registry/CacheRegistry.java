package registry;

import app.interop.SharedCache;

import java.util.regex.Pattern;

/**
 * The registry kept over the shared cache; one instance for the process.
 */
public final class CacheRegistry {

    public static Pattern pattern;

    public static CacheRegistry instance;

    public final SharedCache cache;

    public CacheRegistry(SharedCache cache) {
        this.cache = cache;
    }
}
