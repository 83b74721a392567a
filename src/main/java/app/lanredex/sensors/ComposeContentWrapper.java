/*
 * Captures every argument of one ClickableSensorCard.SensorCardClickable call so that the call can
 * be replayed later with a Composer supplied by the caller. The constructor only stores the
 * values. invoke casts its first argument to Composer, ignores the second, forwards the stored
 * fields in the callee's parameter order and returns Unit.
 */
package app.lanredex.sensors;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $shouldLog;
    public final int $$changed;
    public final int $$default;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final h0.b_2 $overlayIcon;
    public final h0.b_2 $startIcon;
    public final SensorCardData $viewModel;

    public ComposeContentWrapper(SensorCardData sensorCardData, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean shouldLog, h0.b_2 startIcon, h0.b_2 overlayIcon, int changed, int defaults) {
        this.$viewModel = sensorCardData;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$shouldLog = shouldLog;
        this.$startIcon = startIcon;
        this.$overlayIcon = overlayIcon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored changed flags get their lowest bit set and then pass through
        // updateChangedFlags before reaching the callee. The default mask is passed on unchanged.
        ClickableSensorCard.SensorCardClickable(this.$viewModel, this.$onClick, this.$modifier, this.$shouldLog, this.$startIcon, this.$overlayIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
