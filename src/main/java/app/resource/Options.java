/*
 * A set of options keyed by Option. Its contents drive equality, hashing and a message digest, so
 * two Options with the same entries act as the same key. Values are looked up by option, and the
 * option's own default is used when no entry is stored.
 */
package app.resource;

import java.security.MessageDigest;

import maps.HashCodeCachingMap;

/** A set of {@link Option <T>}s. */
public final class Options implements Key {

    public final HashCodeCachingMap values = new HashCodeCachingMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Entries are fed to the digest in the map's index order, each through its own option's
        // updater.
        for (int i = 0; i < values.size; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            // Key bytes are computed once and cached on the option.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CHARSET);
            }
            option.updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey is checked instead of testing for a null result, so a value stored as null
        // is returned rather than the default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
