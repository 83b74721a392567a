package app.humidity.ui;

import kotlin.Unit;

/**
 * Both kinds do the same thing: invoke the callback with 0.
 */
public final class ZeroCallbackAction implements Zg.a_2 {
    public final int kind;
    public final Zg.l_2 callback;

    public ZeroCallbackAction(int i, Zg.l_2 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(0);
                return Unit.INSTANCE;
        }
    }
}
