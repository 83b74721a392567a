/*
 * Callback that writes false into a shared Compose state, whichever variant it was built with.
 */
package app.people.userdetail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseThirdAction implements Function0 {
    public final int variant;
    /**
     * This class never reads the state, so each call simply overwrites whatever value it held with
     * false.
     */
    public final MutableState state;

    public SetFalseThirdAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
