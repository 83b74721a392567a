/*
 * No-argument action that sets the stored Z.l0_2 state to Boolean.FALSE. Both kind branches store
 * the same value, so either kind leaves the state false.
 */
package app.ui2;

import kotlin.Unit;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Z.l0_2 state;

    public ResetStateAction(Z.l0_2 state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    Boolean value = Boolean.FALSE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
