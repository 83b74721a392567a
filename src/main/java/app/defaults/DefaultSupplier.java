package app.defaults;

import kotlin.jvm.functions.Function0;

/**
 * The PhoneWatch side of a branding choice: variant 0 gives the PhoneWatch panel code length
 * (4, as PmsDemoDataSource's select({ 6 }, { 4 })).
 */
public final class DefaultSupplier implements Function0 {
    public final int variant;

    public DefaultSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(4);
    }
}
