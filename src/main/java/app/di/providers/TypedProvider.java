package app.di.providers;

/**
 * Marker subtype of Lg.a_2; asSingleton only accepts this type.
 */
public interface TypedProvider<T> extends Lg.a_2<T> {
}
