package app.ui2;

import kotlin.Unit;

/**
 * Both kinds call action.e() and discard its return value, so kind does not change behaviour. e
 * always returns Unit.
 */
public final class NestedInvokeAction implements Zg.a_2 {
    public final int kind;
    public final Zg.a_2 action;

    public NestedInvokeAction(int i, Zg.a_2 action) {
        kind = i;
        this.action = action;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                {
                    action.e();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.e();
                    return Unit.INSTANCE;
                }
        }
    }
}
