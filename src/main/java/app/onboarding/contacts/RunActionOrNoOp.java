package app.onboarding.contacts;

import kotlin.Unit;

public final class RunActionOrNoOp implements Zg.a_2 {
    public final int kind;
    public final Zg.a_2 action;

    /**
     * Every kind runs the captured action exactly once and returns Unit.
     */
    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.action.e();
                return Unit.INSTANCE;
            default:
                this.action.e();
                return Unit.INSTANCE;
        }
    }

    public RunActionOrNoOp(int i, Zg.a_2 function0) {
        this.kind = i;
        this.action = function0;
    }
}
