/*
 * Marker whose bound forces implementers to name themselves, as in Foo implements SelfTyped<Foo>.
 */
package app.types;

public interface SelfTyped<T extends SelfTyped<T>> {
}
