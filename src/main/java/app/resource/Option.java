package app.resource;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A single keyed option with a default value.
 *
 * @param <T> The type of data this option will accept.
 */
public final class Option<T> {

    public final T value;
    public final Updater<T> updater;
    public final String key;

    /**
     * Filled lazily by Options.updateDigest. A race at worst computes the same bytes twice.
     */
    public volatile byte[] cachedKeyBytes;

    /**
     * TextUtils.isEmpty rejects both null and "".
     */
    public Option(String key, T value, Updater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Arguments come in the order value, then key, which is the reverse of the constructor. The
     * result is a raw type.
     */
    public static Option of(Object value, String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    /**
     * Equality and hash use only the key. Two options with the same key but different defaults or
     * updaters are the same map entry.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option option = (Option) o;
            return key.equals(option.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /** Adds an option's key and value to a message digest. */
    public interface Updater<T> {

        /**
         * Updates the given digest with the option's key bytes and value.
         *
         * @param keyBytes The bytes of this option's key.
         * @param value The value of the option.
         * @param messageDigest A {@link MessageDigest} that should be updated with the new value.
         */
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    /**
     * An option using this updater adds nothing to the digest. Options that differ only in its
     * value digest the same.
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(byte[] key, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };
}
