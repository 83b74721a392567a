/*
 * Zero-argument suppliers selected by kind: kinds 1 and 3 return two different string resource
 * ids, and every other kind, negatives included, returns Unit.
 */
package app.interop;

import kotlin.Unit;
import com.selvozo.R;

// Shared supplier implementation; kind selects the body.
public final class DispatchSupplierJ implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DispatchSupplierJ(int kind) { this.kind = kind; }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                // The id comes back boxed as an Integer, so callers must cast it back.
                return R.string.dispatch_supplier_j_069e;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return R.string.dispatch_supplier_j;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
