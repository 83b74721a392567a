/*
 * Zero-argument suppliers selected by kind: kind 1 returns the string resource id
 * R.string.button_action, kind 3 writes a debug log before returning Unit, and every other kind
 * returns Unit with no effect.
 */
package app.interop;

import kotlin.Unit;
import com.selvozo.R;

// Shared supplier implementation; kind selects the body.
public final class DispatchSupplierI implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DispatchSupplierI(int kind) { this.kind = kind; }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return R.string.button_action;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                timber.log.Timber.Forest.d("user cancelled.");
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
