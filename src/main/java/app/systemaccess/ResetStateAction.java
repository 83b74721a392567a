package app.systemaccess;

import Z.l0_2;

import Zg.a_2;

import kotlin.Unit;

public final class ResetStateAction implements a_2 {
    public final int magicVersion;
    public final l0_2 state;

    /**
     * The first argument becomes the state, and the second becomes the switch value.
     */
    public ResetStateAction(l0_2 requestId, int sessionId) {
        this.magicVersion = sessionId;
        this.state = requestId;
    }

    /**
     * Both branches set false, so magicVersion does not change the outcome.
     */
    @Override
    public final Object e() {
        switch (magicVersion) {
            case 0:
                Boolean fromValue = Boolean.FALSE;
                state.setValue(fromValue);
                return Unit.INSTANCE;
            default:
                Boolean screenValue = Boolean.FALSE;
                state.setValue(screenValue);
                return Unit.INSTANCE;
        }
    }
}
