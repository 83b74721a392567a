/*
 * Zero-argument callback that calls its stored Function1 with 0 and returns Unit; both kind
 * branches do the same, so kind never changes the result.
 */
package app.humidity.ui;

import kotlin.Unit;

public final class ZeroCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ZeroCallbackAction(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(0);
                return Unit.INSTANCE;
        }
    }
}
