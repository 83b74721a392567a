/*
 * Writes a fixed Boolean into a Compose MutableState when invoked as a no-argument callback, with
 * kind choosing the value, and returns Unit.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanSetAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public BooleanSetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 writes false; kind 1 and every other value, negative ones included, write
        // true.
        switch (kind) {
            case 0:
                state.setValue(false);
                return Unit.INSTANCE;

            case 1:
                state.setValue(true);
                return Unit.INSTANCE;

            default:
                state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
