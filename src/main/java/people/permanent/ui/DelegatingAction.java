/*
 * Wraps a no-argument action so that invoking it runs the wrapped action and returns Unit,
 * whatever the kind value is.
 */
package people.permanent.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// both cases delegate to the wrapped action
public final class DelegatingAction implements Function0 {
    /**
     * Read only by the switch in invoke, where 0 and every other value reach the same call.
     */
    public final int kind;
    public final Function0 inner;

    public DelegatingAction(int kind, Function0 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                inner.invoke();
                return Unit.INSTANCE;
            }
            default: {
                inner.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
