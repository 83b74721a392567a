package app.di.providers;

import javax.inject.Provider;

/**
 * Marker subtype of Provider; asSingleton only accepts this type.
 */
public interface TypedProvider<T> extends Provider<T> {
}
