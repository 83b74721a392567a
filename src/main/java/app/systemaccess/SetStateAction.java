package app.systemaccess;

import Z.l0_2;

import Zg.a_2;

import app.camera.rules.RulesScreenKt;

import kotlin.Unit;

public final class SetStateAction implements a_2 {
    public final int type;
    public final l0_2 state;

    /**
     * The state comes first in the argument list, then the mode.
     */
    public SetStateAction(l0_2 flag, int mode) {
        this.type = mode;
        this.state = flag;
    }

    /**
     * Types 0 and 2 set true. Type 1 calls RulesScreenKt.setBooleanState with false. Any other
     * type sets false.
     */
    @Override
    public final Object e() {
        switch (type) {
            case 0:
                Boolean overlayEnabled = Boolean.TRUE;
                state.setValue(overlayEnabled);
                return Unit.INSTANCE;
            case 1:
                RulesScreenKt.setBooleanState(state, false);
                return Unit.INSTANCE;
            case 2:
                Boolean mode = Boolean.TRUE;
                state.setValue(mode);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
