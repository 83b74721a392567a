/*
 * Callback that writes true into the held MutableState each time it is invoked and returns Unit;
 * kind is stored but both branches act the same, so its value never changes the outcome.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanSetTrueAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public BooleanSetTrueAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(true);
                return Unit.INSTANCE;
            }

            default:
                state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
