/*
 * Holds one fixed instance and returns it from every get, serving both as a TypedProvider and as a
 * dagger Lazy.
 */
package app.di.providers;

import dagger.Lazy;

public final class InstanceProvider<T> implements TypedProvider<T>, Lazy<T> {
    public final T instance;

    /**
     * Rejects null with NullPointerException; the public constructor performs no such check.
     */
    public static InstanceProvider create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            return new InstanceProvider<>(instance);
        }
    }
    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
