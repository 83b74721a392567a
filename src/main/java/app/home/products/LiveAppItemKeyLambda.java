package app.home.products;

import kotlin.jvm.functions.Function1;

/**
 * Returns the span of a leading grid item from the count given at construction; the scope argument
 * is not used.
 */
public final class LiveAppItemKeyLambda implements Function1 {

    public final int itemId;

    public LiveAppItemKeyLambda(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object itemKeyScope) {
        // Grid span of the item, built from the configured column count
        int spanCount = itemId;
        long interval = A8.o_2.b(spanCount);
        J.c_2 unit = new J.c_2(interval);
        return unit;
    }
}
