/*
 * Holds the text, modifier and changed flags of one SensorCardLabel.SensorCardText call and
 * replays that call when invoked with a Composer as the first argument, ignoring the second and
 * returning Unit.
 */
package app.lanredex.sensors;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeTextWrapper implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;

    public ComposeTextWrapper(String str, androidx.compose.ui.Modifier modifier, int changed) {
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // As in the sensor card wrapper, the lowest bit is ORed into the flags before
        // updateChangedFlags.
        SensorCardLabel.SensorCardText(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
