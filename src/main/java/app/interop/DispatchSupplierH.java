/*
 * A zero-argument supplier whose three branches all return Unit, so every kind gives the same
 * result with no side effects.
 */
package app.interop;

import kotlin.Unit;

// Shared supplier implementation; kind selects the body.
public final class DispatchSupplierH implements kotlin.jvm.functions.Function0 {
    /**
     * Stored, but it has no effect on the result.
     */
    public final int kind;

    public DispatchSupplierH(int kind) { this.kind = kind; }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
