/*
 * Hands out compiled Patterns per expression, reusing those kept in an access-ordered LruMap. Once
 * more than 100 entries are stored, the least recently used one is dropped first.
 */
package app.cache;

import java.util.regex.Pattern;

// Caches compiled patterns by their source expression.
public final class RegexCache {

    public static final class MapHolder<K, V> {
        public LruMap map;
    }

    public final MapHolder<String, Pattern> cache;

    public RegexCache() {
        this.cache = new MapHolder<>();
        this.cache.map = new LruMap(134, 0.75f, true);
    }

    public final Pattern getPattern(String regex) {
        Pattern result;
        MapHolder<String, Pattern> holder = this.cache;
        // Map reads and writes lock on the holder, but compiling runs outside the lock. Two
        // threads that miss at once may each compile the expression, and the later put replaces
        // the earlier one.
        synchronized (holder) {
            result = (Pattern) holder.map.get(regex);
        }
        if (result == null) {
            // An invalid expression throws PatternSyntaxException here, so nothing is cached for
            // it.
            result = Pattern.compile(regex);
            MapHolder<String, Pattern> holderPut = this.cache;
            synchronized (holderPut) {
                holderPut.map.put(regex, result);
            }
        }
        return result;
    }
}
