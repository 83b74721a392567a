/*
 * A supplier of objects that also exposes another supplier through getNext.
 */
package app.supplier;

public interface ChainedSupplier extends Supplier<Object> {
    Supplier<?> getNext();
}
