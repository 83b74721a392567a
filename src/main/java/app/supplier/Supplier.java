/*
 * A generic single-method source of a value of type T, read through get.
 */
package app.supplier;

public interface Supplier<T> {
    T get();
}
