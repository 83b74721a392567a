/*
 * Adapts a Function0 into a Function0 that calls it once and returns Unit. Every kind, including
 * unlisted values, reaches a branch with the same body, so the kind number never changes the
 * outcome.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public ForwardAction(int n, Function0 function0) {
        this.kind = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
