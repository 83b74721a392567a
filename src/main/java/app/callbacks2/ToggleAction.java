/*
 * Both kinds write to the single MutableState passed in, so a composable reading that state sees
 * the new value on recomposition.
 */
package app.callbacks2;

import kotlin.Unit;

/**
 * Actions on a boolean state: kind 0 clears it, any other kind toggles it.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ToggleAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invoke0();
            default: return invoke1();
        }
    }

    private Object invoke0() {
        Boolean value = Boolean.FALSE;

        androidx.compose.runtime.MutableState prop = state;
        prop.setValue(value);

        return Unit.INSTANCE;
    }

    private Object invoke1() {
        androidx.compose.runtime.MutableState prop = state;
        // The state must hold a Boolean: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        prop.setValue(!((Boolean) prop.getValue()));

        return Unit.INSTANCE;
    }
}
