/*
 * Wraps a Function0 so it can be passed on as another Function0. Calling invoke runs the stored
 * action once and returns Unit.
 */
package app.ui2;

import kotlin.Unit;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public ActionInvoker(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches run the action the same way, so kind does not change what invoke does.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
