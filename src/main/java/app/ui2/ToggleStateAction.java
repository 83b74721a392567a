/*
 * Writes to a captured MutableState and returns Unit: kind 0 flips the stored Boolean, and every
 * other kind sets it to false.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int $kind;
    public final MutableState $state;

    public ToggleStateAction(MutableState mutableState, int n) {
        this.$kind = n;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            default: {
                this.$state.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$state.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.$state.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The stored value must be a non-null Boolean: true becomes false and false becomes true,
        // while null fails unboxing with NullPointerException.
        this.$state.setValue(!(Boolean)this.$state.getValue());
        return Unit.INSTANCE;
    }
}
