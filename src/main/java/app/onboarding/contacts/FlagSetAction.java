/*
 * Changes a Boolean held in Compose MutableState, with the change chosen by kind: 0 flips it, 1
 * sets it to true, and any other value sets it to false.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class FlagSetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // The flip unboxes the current value, so the state must hold a non-null Boolean; a
                // null would throw here.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The state comes first and kind second, unlike other actions in this package that take kind
     * first.
     */
    public FlagSetAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }
}
