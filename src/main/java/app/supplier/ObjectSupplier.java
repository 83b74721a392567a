/*
 * A supplier of objects that also offers a second accessor, getValue, returning an object.
 */
package app.supplier;

public interface ObjectSupplier extends Supplier<Object> {
    Object getValue();
}
