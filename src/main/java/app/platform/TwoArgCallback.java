/*
 * Functional callback that takes two typed arguments and returns nothing.
 */
package app.platform;

public interface TwoArgCallback<T, U> {
    void accept(T t, U u);

}
