package app.brinerio;

import kotlin.Unit;

/**
 * Forwards to the wrapped action. Both tags do the same and always return Unit.
 */
public final class NestedActionRunner implements Zg.a_2 {
    public final int tag;
    public final Zg.a_2 action;

    public NestedActionRunner(int i, Zg.a_2 function0) {
        this.tag = i;
        this.action = function0;
    }

    @Override // Zg.a_2
    public final Object e() {
        switch (this.tag) {
            case 0:
                this.action.e();
                return Unit.INSTANCE;
            default:
                this.action.e();
                return Unit.INSTANCE;
        }
    }
}
