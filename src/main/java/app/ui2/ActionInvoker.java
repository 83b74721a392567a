package app.ui2;

import kotlin.Unit;

public final class ActionInvoker implements Zg.a_2 {

    public final int kind;

    public final Zg.a_2 action;

    public ActionInvoker(int kind, Zg.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Both kinds run the action exactly once and return Unit, so kind changes nothing here.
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
}
