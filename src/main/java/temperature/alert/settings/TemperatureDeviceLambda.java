/*
 * Replays TemperatureAlertContentKt.AlertLocationHeader with a stored click callback and modifier,
 * recomputing the flag word from the captured $$changed on each invoke.
 */
package temperature.alert.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TemperatureDeviceLambda implements Function2 {
    public final Function0<Unit> onClick;
    public final Modifier.Companion modifier;
    public final int $$changed;

    public TemperatureDeviceLambda(int i, Function0<Unit> function0, Modifier.Companion modifier) {
        this.onClick = function0;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // AlertLocationHeader takes the flags first, then the Composer, onClick and modifier,
        // unlike the other replays here, which put the flags last. A $$changed of 0 is sent as 1.
        TemperatureAlertContentKt.AlertLocationHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.onClick, this.modifier);
        return Unit.INSTANCE;
    }
}
