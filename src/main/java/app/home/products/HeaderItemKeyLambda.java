package app.home.products;

import kotlin.jvm.functions.Function1;

/**
 * Returns the span of the grouped row in the same way as LiveAppItemKeyLambda; the scope argument
 * is not used.
 */
public final class HeaderItemKeyLambda implements Function1 {

    public final int itemId;

    public HeaderItemKeyLambda(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object itemKeyScope) {
        // Grid span of the item, built from the configured column count
        long interval = A8.o_2.b(itemId);
        J.c_2 unit = new J.c_2(interval);
        return unit;
    }
}
