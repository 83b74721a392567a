/*
 * Wraps one no-argument callback and invokes it once per call, returning Unit.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DualRunnable implements Function0 {

    public final int mode;

    public final Function0 action;

    public DualRunnable(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke action exactly once, so the mode value has no effect on the
        // outcome.
        switch (mode) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
