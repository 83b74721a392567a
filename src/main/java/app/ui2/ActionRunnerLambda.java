/*
 * Adapts a no-argument action into a Function0 that runs it once per invoke and returns Unit,
 * discarding whatever the action itself returns.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionRunnerLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunnerLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default for any kind other than 0, 1 or 2, does the same thing,
        // so kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
