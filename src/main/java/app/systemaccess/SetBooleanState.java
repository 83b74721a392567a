/*
 * Function0 that writes a fixed Boolean into the captured MutableState, chosen by type at
 * construction, and returns Unit.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetBooleanState implements Function0 {
    /**
     * Final, so every invoke on one instance writes the same value.
     */
    public final int type;
    public final MutableState state;

    public SetBooleanState(MutableState state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Type 0 sets the state to FALSE, any other type sets it to TRUE.
        switch (type) {
            case 0:
                Boolean falseValue = Boolean.FALSE;
                this.state.setValue(falseValue);
                return Unit.INSTANCE;
            default:
                Boolean trueValue = Boolean.TRUE;
                this.state.setValue(trueValue);
                return Unit.INSTANCE;
        }
    }
}
