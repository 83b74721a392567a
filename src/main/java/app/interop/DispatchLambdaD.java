/*
 * Two one-argument callbacks selected by kind: kind 0 rejects a null String and does nothing, and
 * any other kind null-checks a semantics receiver and hands it to P0.z_2.a.
 */
package app.interop;

import kotlin.Unit;

// Shared lambda implementation; kind selects the body.
public final class DispatchLambdaD implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambdaD(int kind) { this.kind = kind; }


    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero kind reaches this branch, negatives included.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((P0.C_2) arg, "$this$semantics");
                P0.z_2.a((P0.C_2) arg);
                return Unit.INSTANCE;
            }
        }
    }
}
