/*
 * Function2 that captures every argument of TemperatureDetailsScreenKt2.TemperatureDetailsScreen
 * except the Composer. When invoked with a Composer and a changed value, it calls that screen
 * again with the captured values. The changed value is only checked for null and is otherwise
 * ignored.
 */
package app.temperatures.details;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemperatureScreenLambda implements Function2 {
    public final RoomTemperaturesModel model;
    public final TemperatureDetailsUiState navigator;
    public final TemperatureAlertUiEvents state;
    public final boolean showAlerts;
    public final Function0 onBack;
    public final Function2 onSelect;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Flags from the original call. invoke forces the lowest bit on before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public TemperatureScreenLambda(RoomTemperaturesModel model, TemperatureDetailsUiState navigator, TemperatureAlertUiEvents state, boolean showAlerts, Function0 onBack,
                            Function2 onSelect, Function0 onDismiss, Modifier modifier, int changedFlags) {
        this.model = model;
        this.navigator = navigator;
        this.state = state;
        this.showAlerts = showAlerts;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        var castComposer = (Composer) composer;
        ((Integer) changed).getClass();

        // Example: changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags, while a value with
        // bit 0 already set is passed on unchanged.
        var updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RoomTemperaturesModel model = this.model;
        Function0 onDismissFunc0 = this.onDismiss;
        Modifier modifier = this.modifier;

        TemperatureDetailsScreenKt2.TemperatureDetailsScreen(model, navigator, state, showAlerts, onBack, onSelect, onDismissFunc0, modifier, castComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
