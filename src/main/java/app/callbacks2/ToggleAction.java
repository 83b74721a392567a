package app.callbacks2;

import kotlin.Unit;

/**
 * Actions on a boolean state: kind 0 clears it, any other kind toggles it.
 */
public final class ToggleAction implements Zg.a_2 {

    public final int kind;
    public final Z.l0_2 state;

    public ToggleAction(Z.l0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e() {
        // Only kind 0 clears the state. Every other kind, negative ones included, toggles it.
        switch (kind) {
            case 0: return invoke0();
            default: return invoke1();
        }
    }

    private Object invoke0() {
        Boolean value = Boolean.FALSE;

        Z.l0_2 prop = state;
        prop.setValue(value);

        return Unit.INSTANCE;
    }

    private Object invoke1() {
        Z.l0_2 prop = state;
        // The held value is unboxed before negating, so a null or non-Boolean value throws.
        prop.setValue(!((Boolean) prop.getValue()));

        return Unit.INSTANCE;
    }
}
