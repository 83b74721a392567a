/*
 * Writes a Boolean into a MutableState, with the value chosen by the int given at construction.
 */
package app.twentyfourhours.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final int value;
    public final MutableState state;

    public BooleanStateAction(MutableState state, int i) {
        this.value = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 1 writes true; 0 and any other value, such as 2 or -1, write false.
        switch (this.value) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
