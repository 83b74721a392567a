/*
 * Changes a Boolean MutableState when invoked. Variant 0 sets it to true, and any other variant
 * flips it.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState state;

    public ToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The value is cast to Boolean and unboxed, so a null or non-Boolean state throws
                // here. Otherwise true becomes false and false becomes true.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
