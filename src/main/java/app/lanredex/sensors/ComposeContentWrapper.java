package app.lanredex.sensors;

import B.m_2;

import Zg.p_2;

import kotlin.Unit;

/**
 * Holds every argument of one SensorCardClickable call so the same call can be replayed later with
 * identical values. All fields are final and set only in the constructor.
 */
public final class ComposeContentWrapper implements p_2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final boolean $shouldLog;
    public final int $$changed;
    public final int $$default;
    public final Zg.a_2 $onClick;
    public final h0.b_2 $overlayIcon;
    public final h0.b_2 $startIcon;
    public final SensorCardData $viewModel;

    public ComposeContentWrapper(SensorCardData sensorCardData, Zg.a_2 onClick, androidx.compose.ui.d_2 modifier, boolean shouldLog, h0.b_2 startIcon, h0.b_2 overlayIcon, int changed, int defaults) {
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
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ClickableSensorCard.SensorCardClickable(this.$viewModel, this.$onClick, this.$modifier, this.$shouldLog, this.$startIcon, this.$overlayIcon, composer, m_2.x(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
