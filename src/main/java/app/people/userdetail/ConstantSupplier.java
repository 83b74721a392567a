package app.people.userdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 3 gives the Sector Alarm panel code length (6, as PmsDemoDataSource's
 * select({ 6 }, { 4 })). Every other variant (the no-op cancel callbacks, the Sector Alarm
 * branch that adds nothing) returns Unit.
 */
public final class ConstantSupplier implements Function0 {
    public final int variant;

    public ConstantSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 3:
                return Integer.valueOf(6);
            default:
                return Unit.INSTANCE;
        }
    }
}
