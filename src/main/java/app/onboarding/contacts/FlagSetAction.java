package app.onboarding.contacts;

import kotlin.Unit;

public final class FlagSetAction implements Zg.a_2 {
    public final int kind;
    public final Z.l0_2 state;

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                Z.l0_2 mutableState = this.state;
                // Kind 0 toggles the flag. The state must already hold a non-null Boolean or
                // unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 sets false.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public FlagSetAction(Z.l0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }
}
