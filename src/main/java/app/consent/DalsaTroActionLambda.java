/*
 * Implements a no-argument Kotlin function whose behavior depends on variant. Variant 0 clears a
 * Boolean MutableState and then runs a Function0, and any other variant passes a DialogData
 * argument to a Function1.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import temperature.alert.settings.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DalsaTroActionLambda implements Function0 {
    public final int variant;
    public final kotlin.Function<?> function;
    public final Object argument;

    public DalsaTroActionLambda(kotlin.Function<?> function, Object argument, int variant) {
        this.variant = variant;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Neither field is type-checked before this point, so function and argument must match the
        // variant or the casts below throw ClassCastException.
        switch (variant) {
            case 0:
                {
                    ((MutableState) argument).setValue(Boolean.FALSE);
                    ((Function0) function).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) function).invoke((DialogData) argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
