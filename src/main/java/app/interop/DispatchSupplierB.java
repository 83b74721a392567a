/*
 * Five zero-argument suppliers selected by kind, each with a different result: Unit, the value of
 * Di.u_2.b, the string "TC", Unit after a debug log, or PanelVendor.SAS for any kind outside 0 to
 * 3. Callers must cast the result to the type their kind returns.
 */
package app.interop;

import com.selvozo.jupiter.theme.PanelVendor;

import kotlin.Unit;

// Shared supplier implementation; kind selects the body.
public final class DispatchSupplierB implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DispatchSupplierB(int kind) { this.kind = kind; }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Di.u_2.b;
            }
            case 2: {
                return "TC";
            }
            case 3: {
                timber.log.Timber.Forest.d("User cancelled.");
                return Unit.INSTANCE;
            }
            default: {
                return PanelVendor.SAS;
            }
        }
    }
}
