/*
 * Supplier whose result depends on selector: 0 and 2 give Unit, 1 gives one string resource id,
 * and any other value gives a second one.
 */
package contacts2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import com.selvozo.R;

public final class SwitchedValueSupplier implements Function0 {

    public final int selector;

    public SwitchedValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return R.string.switched_value_supplier;
            case 2:
                return Unit.INSTANCE;
            // For example, selector 3 or -1 lands here.
            default:
                return R.string.switched_value_supplier_06a3;
        }
    }

}
