/*
 * No-argument action that forwards to the wrapped action and returns Unit. Both kind branches make
 * the same single call, and any exception from action reaches the caller.
 */
package app.ui2;

import kotlin.Unit;

public final class NestedInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public NestedInvokeAction(int i, kotlin.jvm.functions.Function0 action) {
        kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
