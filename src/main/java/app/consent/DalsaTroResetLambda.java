/*
 * Provides a no-argument callback that writes Boolean.FALSE into a shared MutableState.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DalsaTroResetLambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public DalsaTroResetLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every variant, whether 0, 1 or any other value, performs the same write, so the variant
        // does not change the outcome.
        switch (variant) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                {
                    Boolean hidden = Boolean.FALSE;
                    state.setValue(hidden);
                    return Unit.INSTANCE;
                }
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
