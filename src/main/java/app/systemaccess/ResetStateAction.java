/*
 * Function0 that sets the captured MutableState to false; both switch branches do the same, so
 * magicVersion never changes the outcome.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int magicVersion;
    public final MutableState state;

    /**
     * The first argument becomes the state and the second becomes the switch value.
     */
    public ResetStateAction(MutableState requestId, int sessionId) {
        this.magicVersion = sessionId;
        this.state = requestId;
    }

    @Override
    public final Object invoke() {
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
