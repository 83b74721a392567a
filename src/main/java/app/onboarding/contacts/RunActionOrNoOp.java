/*
 * Calls the wrapped action once and returns Unit. Both kind branches do the same thing, so kind
 * does not change the result.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class RunActionOrNoOp implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor takes kind first, then the action.
     */
    public RunActionOrNoOp(int i, kotlin.jvm.functions.Function0 function0) {
        this.kind = i;
        this.action = function0;
    }
}
