/*
 * Wraps another no-argument callback and forwards each invocation to it, discarding the wrapped
 * callback's return value and returning Unit instead.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallInvoker implements Function0 {

    public final int kind;
    public final Function0 action;

    public CallInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches forward in the same way, so kind has no effect on behavior.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;

            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
