package app.locks;

import kotlin.Unit;

/**
 * Every kind runs the wrapped action once and returns Unit, so kind does not change behavior.
 */
public final class ActionRunner implements Zg.a_2 {
    public final int kind;
    public final Zg.a_2 action;

    public ActionRunner(int kind, Zg.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.action.e();
                return Unit.INSTANCE;
            case 1:
                this.action.e();
                return Unit.INSTANCE;
            default:
                this.action.e();
                return Unit.INSTANCE;
        }
    }
}
