/*
 * Function0 that writes a Boolean into a captured MutableState, chosen by type. Types 0 and 2 set
 * TRUE, 1 calls RulesScreenKt.setBooleanState with false, and any other value sets FALSE.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.camera.rules.RulesScreenKt;

import kotlin.Unit;

public final class SetStateAction implements Function0 {
    public final int type;
    public final MutableState state;

    /**
     * Takes the state first and the mode second; the mode is what invoke switches on.
     */
    public SetStateAction(MutableState flag, int mode) {
        this.type = mode;
        this.state = flag;
    }

    @Override
    public final Object invoke() {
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
