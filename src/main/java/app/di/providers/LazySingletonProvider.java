/*
 * Turns any provider into a once-only one: the first get asks the delegate under a lock, caches
 * the result, and every later get returns that cached value. A sentinel object marks the unset
 * state. asSingleton wraps a provider at most once.
 */
package app.di.providers;

import dagger.Lazy;

import javax.inject.Provider;

public final class LazySingletonProvider<T> implements Provider<T>, Lazy<T> {
    /**
     * A private sentinel rather than null, so a delegate that returns null still counts as set and
     * is cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;


    public static Provider asSingleton(TypedProvider provider) {
        // A provider that is already a LazySingletonProvider is returned as is, which avoids
        // wrapping it twice.
        if ((Object) provider instanceof LazySingletonProvider) {
            return provider;
        }

        return new LazySingletonProvider<>(provider);
    }


    public LazySingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    // Double-checked lazy initialization; the delegate is dropped once the value is cached.
    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Re-read after the delegate call because the delegate may call back into this
                    // get and store a value; a different stored value throws, while the same value
                    // is accepted.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Dropping the delegate lets it be garbage-collected; it is never used again,
                    // because instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
