package app.systemaccess;

import Z.l0_2;

import Zg.a_2;

import kotlin.Unit;

/**
 * Writes a fixed boolean into the held state each time it runs, so repeated runs write the same
 * value.
 */
public final class SetBooleanState implements a_2 {
    public final int type;
    public final l0_2 state;

    public SetBooleanState(l0_2 state, int type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object e() {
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
